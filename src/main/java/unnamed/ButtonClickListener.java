/*
 * Callback contract receiving clicks, identified by an integer button id.
 */
package unnamed;

public interface ButtonClickListener {
    void onButtonClick(int buttonId);
}
