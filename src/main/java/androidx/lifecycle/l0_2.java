package androidx.lifecycle;

public class l0_2 {
}
