package h3;

/** Kind 0 retries trigger registration, kind 1 applies TCF. */
public class n2_2 extends o_2 {
   final h2_2 e;
   final int f;

   public n2_2(h2_2 e, o1_2 runtime, int f) {
      super(runtime);
      this.e = e;
      this.f = f;
   }

   @Override
   public void c() {
      if (f == 0) {
         e.U();
      } else {
         e.T();
      }
   }
}
