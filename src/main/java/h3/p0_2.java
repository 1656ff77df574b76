package h3;

public final class p0_2 {
   final String a;

   p0_2(String a) {
      this.a = a;
   }

   @Override
   public String toString() {
      return a;
   }
}
