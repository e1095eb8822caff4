/*
 * A one-method callback interface that passes a single String value to its receiver.
 */
package unnamed;

public interface StringCallback
{
  void accept(String value);
}
