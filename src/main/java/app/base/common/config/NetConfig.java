package app.base.common.config;

/**
 * Where the app server is: the "app.server" system property, else the stand-in on this machine.
 */
public class NetConfig {
    public static String baseUrl = System.getProperty("app.server", "http://127.0.0.1:8080/");
    public static boolean changed;
}
