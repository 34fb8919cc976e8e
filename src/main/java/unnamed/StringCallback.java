/*
 * Observer receiving string messages, then a completion notice.
 */
package unnamed;

public interface StringCallback extends Observer {
  void onMessage(String string);

  void onComplete();
}
