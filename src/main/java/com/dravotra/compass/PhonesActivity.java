package com.dravotra.compass;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/**
 * Shows a fixed layout. Its options menu comes from the i_activity_phones menu resource.
 */
public class PhonesActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.i_activity_phones);
        
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.i_activity_phones, menu);
        return true;
    }
    
}
