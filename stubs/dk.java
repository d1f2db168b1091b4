/** Stand-in for the missing UI toolkit's transition. */
public interface dk {

    void a(ag from, ag to);

    void a_2();

    boolean a_8();

    void b_2();

    void a(c graphics);
}
