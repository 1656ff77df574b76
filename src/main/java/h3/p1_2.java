package h3;

import android.text.TextUtils;

/** The deferred deep link, kept for the first start only. */
public class p1_2 {
   public final o1_2 a;

   p1_2(o1_2 a) {
      this.a = a;
   }

   public boolean b() {
      return !TextUtils.isEmpty(a.n.D.d());
   }

   public boolean c() {
      return a.n.v.b();
   }
}
