/*
 * Runs a joke-reading MIDlet. startApp sets the zone id from the store property and hands a table
 * of string settings (zone id, showAds and static-ad options) to dr. startMainApp detects the
 * platform, builds the form, and shows a splash image that a timer replaces with the main form
 * after two seconds. newJoke requests a joke over HTTP and parses the JSON reply; if that yields
 * nothing it falls back to newStaticJoke, which draws from a built-in list without repeats. The
 * loader thread ai and the Next handler am write newJoke's result into textArea, while ak passes
 * textArea's text on to sharePage.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.midlet.MIDlet;

/**
 * Fields used by the helper classes are package-visible so that ai, ak and am can read form,
 * textArea, sharePage, isSymbian and is501 directly.
 */
public class WhySoSerious extends MIDlet implements cf {

    bm form;
    ar textArea;
    /**
     * Sent as the zoneId entry of the table built in startApp; setgetJar may overwrite it first,
     * and getZoneId reads it for other classes.
     */
    private String zoneId = "YOUR_ZONE_ID";
    MIDlet midlet;
    cq cache;
    private String platform;
    /**
     * isSymbian and is501 are set only in startMainApp, from the string identifyPlatform returns;
     * for any other value both stay false.
     */
    boolean isSymbian;
    boolean is501;
    /**
     * Holds either "NT" or "T", as assigned by setNTorFT.
     */
    String touchMode;
    /**
     * ak creates this on the first Share press and reuses it on later presses.
     */
    ed sharePage;
    private Random random;
    /**
     * Holds the indexes into staticJokes already returned in the current round; only the first
     * usedCount entries count. startMainApp must allocate it before newStaticJoke is first called.
     */
    private int[] usedJokes;
    private int usedCount = 0;
    private int jokeIndex = 0;
    /**
     * These are the fallback jokes for when newJoke gets no joke from the network; newStaticJoke
     * returns each one once per round.
     */
    private String[] staticJokes = {"Husband: Today is sunday & I have to enjoy it. So i bought 3 movie tickets.Wife: why three?Husband: 4 u and ur parents. ",
            "Teacher: Peter, why r u late for school again? Peter: Well, Miss, I dreamed that I was playing football & the game went into extra time. ",
            " A baby monkey asks his father, Father why r we so ugly ? The father says to him, don't stress my son u should see the one who is reading this! .",
            "Museum administrator: That's a 500 year old statue you've broken. Banta Singh: Thank God! I thought it was a new one! ",
            "When do you congratulate someone for their Mistake?  On their Wedding !! ",
            " 2 days of powrcut in Delhi had made life miserable worst affected was Delhi metro statin where families of Banta n Santa were stuck for 48 hrs on.... Escalators !!",
            " Santa (reading from book of facts) \"Do you know that every time I breathe a man dies?\" Banta: \"Why don't u use a mouth wash?\" ",
            "What is the similarity between CIRCUS and a BEAUTIFUL GIRL'S HEART? Both have space for 1 more clown...",
            " In a train, ticket checker to a saint: Ticket please! Saint: I don't have. TT: Where do you want to go? Saint: Lord Ram's birth place, Ayodhya! TT: Come, lets go! Saint: Where? TT: Lord Krishna'a birth place, Jail. ",
            " Teacher: Now, Sam, tell me frankly, do you say prayers before eating? Sam: No sir, I don't have to, my Mom is a good cook. ",
            "Wife: Darling today is our anniversary, what should we do? Husband: Let us stand in silence for 2 minutes.",
            " I saw U on Road today. U were lukin SO fine, Ur face SO divine, Ur walk SO perfect. My Heart started singing a Sweet Song: Who Let The Dogs Out!",
            "Difference: It's funny when people discuss LOVE MARRIAGE Vs ARRANGED.It's like asking someone, if suicide is better or being murdered ",
            "  Based on Newton's 1st Law: Law of love Love neither be created nor be destroyed, only it can be changed frm one girlfriend to another girlfriend. ",
            "Q: What did the gangster's son tell his dad when he failed his examination? A: Dad they questioned me for 3 hours but I never told them anything.",
            "Husbd: Darling, years ago u had a figure like Coke bottle. Wife: Yes darling I still do, only differnece is earlier it was 300ml now it's 500 ml.",
            "Sign post outside our collage- \"Drive Carefully! Dont kill the Students, Wait for the Lecturers!\"",
            "An engineering student to his sweeper brother: I have got degree, I have got knowledge, I can sit in society. What do you have? Sweeper: I have a job. ",
            "When in life, you wake up n you don't see anyone, then come to me. I will be there to take you to an eye specialist!",
            " I want u... To be with me In a nice Restaurant To have candle light dinner.... & to say say those sweet three words to U.... \"Pay The Bill\" ",
            "Unlike others, ur brain is a masterpiece. it has 2 halves the left & the right The left has nothing right in it & d right has nothing left in it. ",
            "My Life was in darkness before i met u, but now it is bright.u know why? Coz u r a \"Tubelight\"",
            "Will, Marry, I & U are going for a party. Whats the best & worst arrangement u can make. Did u get...Best: Will, U, Marry, Me Worst: I, Will, Marry, U ",
            "Boy: what will u give me as reward if i climb Mt.Everest? Girl: A push. ",
            "Marriage is a three ring circus: an engagement ring, a wedding ring, and suffering. ",
            "News: 3 Chimps escaped from the zoo... 1 was caught watching tv... another playing football and the third one was caught reading this txt message. ",
            "3 options to break a mirror:  Throw stone on it , Take mirror and just drop it\u2026., U just go and stand before the mirror & SMILE. ",
            "\"Doctor, Doctor, You've got to help me I just can't stop my hands shaking!\" \"Do you drink a lot?\" \"Not really - I spill most of it!\"",
            " Its difficult 2 understand GOD,He makes such beautiful things as women and then he turns them into Wives!",
            " Lady to inspector Santa: My husband went to buy potatoes 5 days ago, he hasn't come back yet! Santa: Why don't u cook something else. .  ",
            "Postman: I have to come 5 miles to deliver u this packet. Santa: Why did u come so far. Instead U could have posted it.  ",
            "A boy goes to a strip club. His mom gets angry & asks him: Did u see anything there that u were not supposed to see? Boy: Yes, I saw dad!  ",
            "Sometimes you might catch me staring at you. It\u2019s not because you are cute but bcoz my mom told me that devils have tails and I\u2019m just wondering where\u2019s yours?  ",
            "Why are Egyptian Children always confused? Because after death, their DADDY becomes a MUMMY.  ",
            "Police arrestd a drunkard & askd: Where r u goin? Man: I\u2019m goin 2 listen lecture on ill effcts of drinking. Cop: Who\u2019ll lecture at midnite? Man: My wife\u2026 ",
            "Law Professor: Which is the most important LAW of Finance for Starting a New Business? Student: Father-in-Law!  ",
            "Behind every successful woman, there is a satisfied men!But behind a satisfied woman, there is an exhausted man ",
            "Q: What is the Indian version of a hat-trick? A: 3 runs in 3 balls."};
    /**
     * This account id is passed to ef.a in performAnalytics.
     */
    private String analyticsId = "UA-XXXXXXXX-X";

    /**
     * setgetJar runs before the table is filled, so the zoneId entry already reflects the store
     * property.
     */
    public void startApp() {
        t.a(this);
        setgetJar();

        // Every value is a String, including the boolean flags and the position number; dr
        // receives the table together with this MIDlet.
        Hashtable keyValueFree = new Hashtable();
        keyValueFree.put("zoneId", zoneId);
        keyValueFree.put("showAt", "start");
        keyValueFree.put("geoData", "true");
        keyValueFree.put("staticAdOnlyOnFailure", "false");
        keyValueFree.put("staticAdTemplate", "staticAd_start.txt");
        keyValueFree.put("viewMandatory", "true");
        keyValueFree.put("staticAdPosition", "0");
        keyValueFree.put("staticAdResource", "Your_Resource_Name.Extention");
        keyValueFree.put("showAds", "true");
        new dr(this, keyValueFree);
    }

    /**
     * zoneId changes only on an exact, case-sensitive match of the store property; a missing
     * property or any other value leaves it as it is.
     */
    public void setgetJar() {


        String src = getAppProperty("store");
        if (src != null) {
            if ("Getjar".equals(src)) {
                zoneId = "YOUR_GETJAR_ZONE_ID";
            }
        }


    }

    /**
     * Builds the UI in a fixed order: platform detection comes first, because setNTorFT,
     * borderLayoutProblem and setFTTextArea read the fields it sets. The theme, analytics and form
     * contents follow, then the splash and timer. Any exception that escapes the outer try is
     * reported through bp.a with its message.
     */
    public void startMainApp() {

        try {
            // identifyPlatform starts from an empty string and only assigns literals, so it never
            // returns null and the equals calls below cannot throw.
            platform = identifyPlatform();
            // setNTorFT calls platform.equals, so it has to follow this assignment.
            setNTorFT();
            System.out.println("\n Starting the app in : " + platform);
            if (platform.equals("Symbian")) {
                isSymbian = true;
            }
            if (platform.equals("501")) {
                is501 = true;
            }

            // The theme has its own try, so a missing resource or an empty themeIDArray only
            // prints a trace and startup continues.
            try {
                bk resFile = bk.a("/NT_Basic.res");
                String[] themeIDArray = resFile.a_2();
                ad.a().a(resFile.a_4(themeIDArray[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }

            midlet = this;
            performAnalytics(midlet);
            System.out.println("First stage crossed");

            form = new bm("Why So Serious");
            bv flow2 = new bv(2);
            form.a(flow2);
            // The array is sized to hold one full round. The loader thread started below may fall
            // back to newStaticJoke, so this array and random must exist before loader.start().
            usedJokes = new int[staticJokes.length];

            if (isSymbian) {

                t.a_3().a((af) null);
                t.a_3().c(false);
            }

            form.a_12().a((byte) 1);
            // A failure to load splash2.png only prints a trace; building the form goes on.
            try {
                form.a_12().a(bq.a("/Images/splash2.png"));
                form.a_12().a(1, false);
                System.out.println("Trans : " + form.a_12().c_3());
            } catch (Exception e) {
                e.printStackTrace();

            }

            textArea = new ar();

            textArea.a(false);
            textArea.c(true);
            textArea.e("Loading..");
            // Passing false skips the a_4("Label") call, so only the is501 branch of setFTTextArea
            // can take effect here.
            setFTTextArea(textArea, false);

            random = new Random();
            // The first joke is fetched on its own thread while "Loading.." is shown, started once
            // random is set for its fallback. The thread later overwrites that text.
            ai loader = new ai(this);
            loader.start();
            // The order of the b calls fixes the order of the contents: the label, the joke text,
            // the button row added in borderLayoutProblem, then the like button.
            bl lab = new bl("Jokes");
            form.b(lab);
            form.b(textArea);
            cg next = new cg("Next");
            cg share = new cg("Share");
            cg more = new cg("More");
            // Each button gets its own handler built with this MIDlet: am for Next, ak for Share,
            // an for More.
            next.a(new am(this));
            share.a(new ak(this));
            more.a(new an(this));
            dv about = new dv("About");
            dv exit = new dv("Exit");
            // Adds the Next, Share and More buttons and registers the About and Exit commands; the
            // arrangement depends on is501.
            borderLayoutProblem(form, more, next, share, about, exit);
            cg like = new cg("Like us in Facebook");
            like.a(new ao(this));
            form.b(like);
            form.f(exit);
            form.c(exit);
            form.a(new ap(this, about, exit));

            // fadein is built around form; its field a is what the timer task receives below.
            bx fadein = new bx(form);
            bq image1 = null;
            try {
                // splash.png must load: if image1 stays null, the b call below throws, the outer
                // catch reports it through bp.a, and the timer is never scheduled.
                image1 = bq.a("/Images/splash.png");
            } catch (IOException e) {
                e.printStackTrace();

            }
            bm splash = new bm(null);
            bq image11 = image1.b(splash.j(), splash.k());
            bl splashbl = new bl(image11);
            bn borderlayout = new bn();
            borderlayout.a(2);
            splash.a(borderlayout);
            splash.a("Center", splashbl);
            splash.y();

            // show the main form once the splash has been visible for two seconds
            Timer splashTimer = new Timer();
            TimerTask task = new al(
                    fadein.a);

            // schedule with a single delay runs the task once, 2000 ms after this call.
            splashTimer.schedule(task, 2000);



        } catch (Exception e) {
            // getMessage may return null for an exception without a message; it is passed on
            // unchanged.
            bp.a("Error", e.getMessage(), "Ok", null);
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * Blocks on network I/O and is called directly by both ai and am. A failure at any step
     * (opening, reading, parsing, or a missing or non-String key) leaves joke null and leads to
     * the static fallback.
     */
    public String newJoke() {


        String joke = null;

        cp parser = new cp();

        Hashtable jokejson = null;
        // The query asks for javascript escaping, with Joker as the first name and a single space
        // as the last name.
        String url = "http://api.icndb.com/jokes/random?firstName=Joker&lastName=%20&escape=javascript";
        HttpConnection connection = null;
        InputStream in = null;
        try {
            // The third argument asks for timeouts; the mode is READ_WRITE although only a GET is
            // sent.
            connection = (HttpConnection) Connector.open(url, Connector.READ_WRITE, true);
            connection.setRequestMethod(HttpConnection.GET);
            in = connection.openInputStream();

            // The response message is only logged; the status code is never checked, so an error
            // reply still goes to the parser.
            System.out.println("Response : " + connection.getResponseMessage());



            // The parsed result must be a Hashtable whose "value" entry is a Hashtable holding a
            // String "joke". Any other shape throws here or in replace and is caught below, with
            // joke still null.
            jokejson = (Hashtable) parser.a(new InputStreamReader(in));
            Hashtable jk = (Hashtable) jokejson.get("value");
            joke = (String) jk.get("joke");
            // Only &quot; is unescaped; any other entity is shown as received.
            joke = replace(joke, "&quot;", "\"");

        } catch (Exception e) {
            // on any failure fall back to a built-in joke
        } finally {
            // release the connection on success and failure alike
            try {
                // Each close is guarded because the failure may come before the stream or the
                // connection exists.
                if (in != null) {
                    in.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (IOException e) {
            }
        }
        if (joke != null) {
            return joke;
        } else {
            return newStaticJoke();
        }

    }

    /**
     * Draws uniformly and retries until it hits an index not yet used in the round, so each joke
     * appears once per round. With 3 jokes, after picks 2 and 0 only index 1 is accepted, and the
     * next call starts a new round. The reset clears all history, so the first pick of a round can
     * equal the last pick of the one before.
     */
    public String newStaticJoke() {
        // start a new round once every joke has been shown
        if (usedCount == staticJokes.length) {
            usedJokes = new int[staticJokes.length];
            usedCount = 0;
        }
        jokeIndex = random.nextInt(staticJokes.length);
        while (true) {
            boolean isUsed = false;
            for (int k = 0; k < usedCount; k++) {
                if (usedJokes[k] == jokeIndex) {
                    isUsed = true;
                }

            }
            if (!isUsed) {
                // usedCount is below the array length here, because the reset at the top runs
                // whenever the array is full.
                usedJokes[usedCount] = jokeIndex;
                usedCount++;

                return staticJokes[jokeIndex];
            }
            jokeIndex = random.nextInt(staticJokes.length);

        }
    }

    public void constructorMainApp() {
    }

    public void resumeMainApp() {
    }

    /**
     * Replaces every non-overlapping occurrence, left to right. Example: "a&quot;b&quot;" gives
     * a"b". sub must be non-empty: an empty sub matches at i forever and the loop never ends. A
     * null s throws.
     */
    private static String replace(String s, String sub, String with) {
        int i = 0;
        StringBuffer buffer = new StringBuffer();
        int k;
        while (true) {
            k = s.indexOf(sub, i);
            if (k < 0) {
                break;
            }
            buffer.append(s.substring(i, k));
            buffer.append(with);
            // Resuming after the whole match keeps matches from overlapping: in "aaa" with sub
            // "aa", only the first two characters are replaced.
            i = k + sub.length();
        }
        buffer.append(s.substring(i));
        return buffer.toString();
    }

    /**
     * Maps the keyboard type property, lower-cased, to a label. No property gives
     * "TouchTypeDefault". "none" gives "Full Touch" if com.nokia.mid.ui.IconCommand loads, and
     * "Symbian" if it does not. "onekeyback" gives "501", a value starting with "limited" gives
     * "TouchType", any other value keeps "", and an exception gives "Type".
     */
    public String identifyPlatform() {
        String platform = "";
        try {
            String keyType = System.getProperty("com.nokia.keyboard.type");
            if (keyType != null) {
                keyType = keyType.toLowerCase();

                if (keyType.equals("none")) {
                    try {
                        // Only the loadability of this class is tested; the Class object it
                        // returns is discarded.
                        Class.forName("com.nokia.mid.ui.IconCommand");
                        platform = "Full Touch";
                    } catch (ClassNotFoundException e) {
                        platform = "Symbian";
                    }
                } else if (keyType.equals("onekeyback")) {
                    platform = "501";
                } else if (keyType.startsWith("limited")) {
                    platform = "TouchType";
                }
            } else {
                platform = "TouchTypeDefault";
            }


        } catch (Exception e) {
            platform = "Type";
        }
        return platform;
    }

    /**
     * Returns true if any of the three checks on t.a_3() holds, and in that case also calls
     * d(true) on it, so each call can change that object's state.
     */
    public boolean isTouchScreen() {
        t disp = t.a_3();
        boolean touchView = false;
        if (disp.i_2() || disp.l() || disp.c_2()) {
            disp.d(true);
            touchView = true;
        }
        return touchView;

    }

    /**
     * Starts at "NT" and switches to "T" when isTouchScreen is true, then forces "NT" again when
     * c_2() holds and platform is "TouchType". Example: a touch device reporting "TouchType" with
     * c_2() true ends as "NT".
     */
    public void setNTorFT() {
        t disp = t.a_3();
        touchMode = "NT";
        if (isTouchScreen()) {
            touchMode = "T";
        }
        if (disp.c_2() && platform.equals("TouchType")) {
            System.out.println("Touch and type");
            touchMode = "NT";
        }
    }

    /**
     * startMainApp passes enableColor false, so only the is501 branch changes anything there; it
     * passes 0 to c on three objects taken from the text field.
     */
    public void setFTTextArea(ar textField, boolean enableColor) {

        if (enableColor) {
            textField.a_4("Label");
        }
        if (is501) {
            textField.a_12().c(0);
            textField.b_7().c(0);
            textField.e_4().c(0);
        }
    }

    /**
     * On 501, the three buttons plus a button built from the About command go into one f
     * container, and only Exit is added as a form command. Elsewhere More, Next and Share sit
     * West, Center and East in an f laid out with bn, and both About and Exit become commands.
     */
    public void borderLayoutProblem(bm form, cg more, cg next, cg share, dv about, dv exit) {
        if (is501) {
            f buttons = new f();
            buttons.b(more);
            buttons.b(next);
            buttons.b(share);
            cg aboutButton = new cg(about);
            buttons.b(aboutButton);
            form.f(exit);
            form.c(exit);
            form.b(buttons);

        } else {
            f borderLayout = new f(new bn());
            borderLayout.a("Center", next);
            borderLayout.a("East", share);
            borderLayout.a("West", more);
            form.b(borderLayout);
            form.f(about);
            form.f(exit);
            form.c(exit);

        }
    }

    /**
     * Sends one launch event labelled "New User" or "Old User", depending on whether ck.a_3 finds
     * "first_time", and stores that key on a new user's launch. It then logs a page view for
     * "/mainPage" and starts the tracker. ck.a("Analytics") runs before ck is queried.
     */
    public void performAnalytics(MIDlet midlet) {
        //create new instance of BagadTracker and register with valid google analytics accountId
        ck.a("Analytics");

        ef bt = ef.a(midlet, analyticsId);

        if (!ck.a_3("first_time")) {
            bt.a(new l("New User", "Opening App", midlet.getAppProperty("MIDlet-Name"), null));
            ck.a_2().a("first_time", "new_user");
        } else {
            bt.a(
                    new l("Old User", "Opening App", midlet.getAppProperty("MIDlet-Name"), null));
        }

        //traking page visibility
        bt.a(new bi(midlet.getAppProperty("MIDlet-Name"), "/mainPage"));
        //Start tracker
        bt.a(true);


    }

    /**
     * Static accessor that reads the private zoneId of the instance passed in.
     */
    static String getZoneId(WhySoSerious app) {
        return app.zoneId;
    }
}
