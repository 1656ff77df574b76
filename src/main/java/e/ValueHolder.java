package e;

public class ValueHolder {
   public Object c;
   public ValueHolder d;
}
