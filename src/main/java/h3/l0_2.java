package h3;

import android.util.Log;

public class l0_2 {
   public final n0_2 f = new n0_2(Log.ERROR);
   public final n0_2 o = new n0_2(Log.WARN);
   public final n0_2 q = new n0_2(Log.WARN);
   public final n0_2 r = new n0_2(Log.INFO);
   public final n0_2 s = new n0_2(Log.DEBUG);
   public final n0_2 t = new n0_2(Log.VERBOSE);

   public static p0_2 u(String s) {
      return new p0_2(s);
   }
}
