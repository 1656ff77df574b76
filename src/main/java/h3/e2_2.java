package h3;

public interface e2_2 {
}
