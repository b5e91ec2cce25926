// Stand-in for the material library's TabLayout.Tab as its selection listeners see it (implemented by Tab).
package unnamed;

public interface Feature {
    int getPosition();

    CharSequence getText();

    boolean isSelected();
}
