package d8;

public class g_2 {
   public static n3.h_2 o(Object x) {
      return new n3.h_2(x.getClass().getSimpleName());
   }
}
