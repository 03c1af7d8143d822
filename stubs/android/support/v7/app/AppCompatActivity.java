// Stand-in for the support library's AppCompatActivity, which jiaozivideoplayer 7.0.5 (built before androidx) names; Gradle's jetifier would map it to androidx.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
