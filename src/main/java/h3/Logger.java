/*
 * Bundles one LogWriter per Android log priority, with warn and q both at WARN; wrap marks a
 * string as a LogArg.
 */
package h3;

import android.util.Log;

public class Logger {
   public final LogWriter error = new LogWriter(Log.ERROR);
   public final LogWriter warn = new LogWriter(Log.WARN);
   public final LogWriter q = new LogWriter(Log.WARN);
   public final LogWriter info = new LogWriter(Log.INFO);
   public final LogWriter debug = new LogWriter(Log.DEBUG);
   public final LogWriter verbose = new LogWriter(Log.VERBOSE);

   public static LogArg wrap(String s) {
      return new LogArg(s);
   }
}
