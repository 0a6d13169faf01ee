package io.realm;

/**
 * A single list of strings, read by k and replaced whole by t.
 */
public interface p4_2 {
    public t0_2<String> k();
    public void t(t0_2<String> tags);
}
