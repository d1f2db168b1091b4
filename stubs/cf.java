/** Stand-in for the missing ad service's callback, which the MIDlet implements. */
public interface cf {

    void startMainApp();

    void constructorMainApp();

    void resumeMainApp();
}
