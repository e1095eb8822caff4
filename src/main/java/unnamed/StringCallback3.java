/*
 * A callback interface whose single method receives one String from its caller.
 */
package unnamed;

public interface StringCallback3 {
    public void accept(String string);
}
