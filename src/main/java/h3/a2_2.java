package h3;

public enum a2_2 {
   UNINITIALIZED, GRANTED, DENIED
}
