/*
 * Shows a full-screen "ad is loading" message and waits for a delay taken from the "docket" extra
 * of its launching intent. It then returns RESULT_OK with an empty "result" extra and closes. No
 * layout resource is used; the view tree is built in code.
 */
package com.mironia.love.pink.nature.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class jokes extends Activity {
    long duration;
    Bundle extras;

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.extras = getIntent().getExtras();
        // With no extras at all, the duration is 0 and the timer finishes almost at once.
        if (this.extras == null) {
            this.duration = 0L;
        } else {
            // A missing "docket" key also yields 0.
            this.duration = this.extras.getLong("docket");
        }
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        TextView textView = new TextView(this);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        textView.setText("Please wait, ad is loading...");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        textView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        relativeLayout.addView(textView, layoutParams);
        setContentView(relativeLayout);
        // Because the interval equals the total, onTick does no useful work and onFinish fires
        // after duration milliseconds; "docket" 3000 closes the screen after about three seconds.
        new CountDownTimer(this.duration, this.duration) {
            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
            }

            @Override // android.os.CountDownTimer
            public void onFinish() {
                Intent intent = new Intent();
                intent.putExtra("result", "");
                // The result is set before finish so that the calling activity receives it.
                jokes.this.setResult(RESULT_OK, intent);
                jokes.this.finish();
            }
        }.start();
    }
}
