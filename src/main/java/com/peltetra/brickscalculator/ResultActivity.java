/*
 * Display-only screen: it binds five TextViews from activity_result, reads five string extras from
 * the intent that started it and writes them, four behind a fixed label, without computing
 * anything itself.
 */
package com.peltetra.brickscalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows what HomeActivity computed: the extras "result", "area", "bricksblocks", "wall" and "res".
 */
public class ResultActivity extends AppCompatActivity {

    TextView tvresult,tvarea,tvbricksblocks,tvwall,tvres;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        tvresult = (TextView)findViewById(R.id.result);
        tvarea = (TextView)findViewById(R.id.area);
        tvbricksblocks = (TextView)findViewById(R.id.bricksblocks);
        tvwall = (TextView)findViewById(R.id.wall);
        tvres = (TextView)findViewById(R.id.res);

        // An absent extra reads as null: tvresult then shows empty text, while the labelled fields
        // show the word null after their label through string concatenation.
        Intent i = getIntent();
        tvresult.setText(i.getStringExtra("result"));
        tvarea.setText("Area of wall: " + i.getStringExtra("area"));
        tvbricksblocks.setText("Size (mm): " + i.getStringExtra("bricksblocks"));
        tvwall.setText("Wall (m): " + i.getStringExtra("wall"));
        tvres.setText("Needed: " + i.getStringExtra("res"));
    }
}
