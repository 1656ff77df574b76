package h3;

public final class LogArg {
   final String a;

   LogArg(String a) {
      this.a = a;
   }

   @Override
   public String toString() {
      return a;
   }
}
