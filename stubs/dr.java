import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/** Stand-in for the ad service, which is not rebuilt: it shows no ad, prints the zone id and starts the app. */
public class dr {

    public dr(MIDlet midlet, Hashtable settings) {
        System.out.println("Ad zone: " + settings.get("zoneId"));
        ((cf) midlet).startMainApp();
    }
}
