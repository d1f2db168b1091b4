/**
 * Declares a String-returning a_2, a boolean-taking a_ and a boolean-returning b_.
 */
public interface af {

    String a_2();

    void a_(boolean flag);

    boolean b_();
}
