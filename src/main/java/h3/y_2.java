package h3;

public class y_2 {
   public static final e0_2 G0 = new e0_2(true);
   public static final e0_2 W0 = new e0_2(true);
   public static final e0_2 Z0 = new e0_2(true);
   public static final e0_2 L0 = new e0_2(true);
   public static final e0_2 J0 = new e0_2(true);
   public static final e0_2 h0 = new e0_2(2592000000L);
}
