package h3;

import android.util.Log;

public class Logger {
   public final LogWriter f = new LogWriter(Log.ERROR);
   public final LogWriter o = new LogWriter(Log.WARN);
   public final LogWriter q = new LogWriter(Log.WARN);
   public final LogWriter r = new LogWriter(Log.INFO);
   public final LogWriter s = new LogWriter(Log.DEBUG);
   public final LogWriter t = new LogWriter(Log.VERBOSE);

   public static LogArg u(String s) {
      return new LogArg(s);
   }
}
