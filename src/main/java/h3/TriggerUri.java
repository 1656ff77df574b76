package h3;

public class TriggerUri {
   public final String a;
   public final long b;
   public final int c;

   public TriggerUri(String a, long b, int c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
