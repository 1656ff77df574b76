package h3;

/** Sessions of the runtime. */
public class s3_2 extends f0_2 {
   public final t.b_2 e;

   public s3_2(o1_2 runtime) {
      super(runtime);
      e = new t.b_2(runtime);
   }
}
