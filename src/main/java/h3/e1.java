package h3;

public class e1 {
}
