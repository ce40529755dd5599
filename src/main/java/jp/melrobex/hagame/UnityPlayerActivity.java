// Stand-in for the Unity engine's game screen, which is not rebuilt here.
package jp.melrobex.hagame;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
