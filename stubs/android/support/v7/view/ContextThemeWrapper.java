// Stand-in for the support library's ContextThemeWrapper, which jiaozivideoplayer 7.0.5 (built before androidx) names; Gradle's jetifier would map it to androidx.
package android.support.v7.view;

public class ContextThemeWrapper extends androidx.appcompat.view.ContextThemeWrapper {
}
