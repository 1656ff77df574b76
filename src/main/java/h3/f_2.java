package h3;

/** A conditional user property c of the app a. */
public class f_2 {
   public final String a;
   public final b4_2 c;

   public f_2(String a, b4_2 c) {
      this.a = a;
      this.c = c;
   }
}
