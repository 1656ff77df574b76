package e;

public class c_2 {
   public Object c;
   public c_2 d;
}
