/**
 * Declares a single method that takes a c and an ah rectangle.
 */
public interface aj {

    void a(c g, ah rectangle);
}
