package h3;

public enum b2_2 {
   AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
