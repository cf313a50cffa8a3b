/*
 * Estimates how many bricks or blocks a wall needs from the unit size and wall size typed into
 * four fields and two radio groups, then opens ResultActivity with the figures. The calculate
 * click checks the inputs and picks one of four routines from the two radio choices. Each routine
 * sets wall_area through areaOfWall and passes a title and count to resultActivity. The block
 * routines call singleCalculation and then read the shared field res, so that call must come
 * first. A banner and an interstitial ad load on create, and the back key shows the interstitial,
 * if ready, before returning to MainActivity.
 */
package com.peltetra.brickscalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;

public class HomeActivity extends AppCompatActivity {

    EditText b_length,b_height,w_length,w_height;
    ImageView calculate_btn,clearbtn;
    RadioGroup r_bricksblocks,r_singledouble;
    RadioButton r_bricks,r_blocks,r_single,r_double;
    TextView tvLB,tvhb,tvhw,tvlw,tvresult;

    /**
     * Scaled inputs: singleCalculation divides the brick sizes by 25.4 and multiplies the wall
     * sizes by 38.4.
     */
    double lenghtBinch,
            heightofBinch, lenghtofwall,heightwall;
    /**
     * wall_area and the two dimensions_ strings are what resultActivity puts in its intent; the
     * others hold the raw field text.
     */
    String B, D,
            lengthBricksText, heightBricksText, lengthWallText,
            heightWallText,
            wall_area,
            dimensions_bricksblocks,
            dimensions_wall;


    /**
     * Shared count set by singleCalculation before its 5% addition, and by doubleCalculation after
     * it; the block routines read it right after singleCalculation returns.
     */
    float res;


    InterstitialAd mInterstitialAd;

    /**
     * 0 means all four fields are filled and bricks or blocks is chosen; 1 makes every calculation
     * branch fail to the toast.
     */
    int flag=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



          /* interstitial Ads Code Starts Here
                Create the InterstitialAd object here
               */
        mInterstitialAd = new InterstitialAd(this);

        /* Sets the ad unit ID for the InterstitialAd.
          */
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        //LOAD INTER ADS
        mInterstitialAd.loadAd(adRequest);


        //Request new interstitial
        requestNewInterstitial();

        // Reloads after each close so an ad is ready for the next back press; onBackPressed later
        // replaces this listener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override public void onAdClosed() {
                requestNewInterstitial();
            }
        });
          /* interstitial Ads Code Ends Here
           */

        b_length = (EditText)findViewById(R.id.b_length);
        b_height = (EditText)findViewById(R.id.b_height);
        w_length = (EditText)findViewById(R.id.w_length);
        w_height = (EditText)findViewById(R.id.w_height);
        calculate_btn = (ImageView)findViewById(R.id.calculate);
        clearbtn = (ImageView)findViewById(R.id.clear);
        r_bricksblocks = (RadioGroup)findViewById(R.id.rgroup2);
        r_singledouble = (RadioGroup)findViewById(R.id.rgroup3);

        r_bricks = (RadioButton)findViewById(R.id.r_bricks);
        r_blocks = (RadioButton)findViewById(R.id.r_blocks);
        r_single = (RadioButton)findViewById(R.id.singlebricks);
        r_double = (RadioButton)findViewById(R.id.doublebricks);

        calculate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reset on each click so a failure from an earlier click does not block this one.
                flag=0;

                // Both ids are -1 when no button in the group is checked, which matches none of
                // the button ids below.
                int bricksblocks = r_bricksblocks.getCheckedRadioButtonId();
                int singledouble = r_singledouble.getCheckedRadioButtonId();


                if (b_length.getText().toString().trim().length()== 0) {
                    b_length.setError("Required *");
                    flag = 1;
                }
                if (b_height.getText().toString().trim().length()== 0) {
                    b_height.setError("Required *");
                    flag = 1;
                }
                // The label uses the untrimmed text, so surrounding spaces show in the result.
                if (b_length.getText().toString().trim().length() != 0 && b_height.getText().toString().trim().length()!=0) {
                    dimensions_bricksblocks = b_length.getText().toString() + "x" + b_height.getText().toString();
                }

                if (w_length.getText().toString().trim().length()== 0) {
                    w_length.setError("Required *");
                    flag =1;
                }
                if (w_height.getText().toString().trim().length()== 0) {
                    w_height.setError("Required *");
                    flag =1;
                }
                if (w_length.getText().toString().trim().length() != 0 && w_height.getText().toString().trim().length()!=0) {
                    dimensions_wall = w_length.getText().toString() + "x" + w_height.getText().toString();
                }

                // Only the bricks/blocks group raises the flag; an unchecked single/double group
                // matches no branch below and also ends at the toast.
                if (bricksblocks!= r_bricks.getId() && bricksblocks != r_blocks.getId()) {
                    flag = 1;
                }

                if(singledouble==r_single.getId() && bricksblocks == r_bricks.getId() && flag==0){
                    singleCalculation();
                }

                else if(singledouble==r_double.getId() && bricksblocks == r_bricks.getId() && flag==0){
                    doubleCalculation();
                }

                else if(singledouble==r_single.getId() && bricksblocks == r_blocks.getId() && flag==0){
                    singleBlock();
                }

                else if(singledouble==r_double.getId() && bricksblocks == r_blocks.getId() && flag==0){
                    doubleBlock();
                }
                else{
                    Toast.makeText(getApplicationContext(),"Invalid data or Check Radio Buttons", Toast.LENGTH_LONG).show();
                }

            }
        });

        clearbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear();
            }
        });

    }
    private void singleCalculation() {
        areaOfWall();
        lengthBricksText = b_length.getText().toString();
        // Example: brick 230 by 75 and wall 10 by 3 give 230/25.4 ≈ 9.055, 75/25.4 ≈ 2.953, 384
        // and 115.2.
        lenghtBinch = Float.parseFloat(lengthBricksText) / 25.4;

        heightBricksText = b_height.getText().toString();
        heightofBinch = Float.parseFloat(heightBricksText) / 25.4;

        lengthWallText = w_length.getText().toString();
        lenghtofwall = Float.parseFloat(lengthWallText) * 38.4;

        heightWallText = w_height.getText().toString();
        heightwall = Float.parseFloat(heightWallText) * 38.4;

        // The String.valueOf round trip turns the double fields into floats; in the example,
        // 384/9.055 ≈ 42.41 and 115.2/2.953 ≈ 39.01.
        float nwlenght = Float.parseFloat(String.valueOf(lenghtofwall)) / Float.parseFloat(String.valueOf(lenghtBinch));
        float nwheight = Float.parseFloat(String.valueOf(heightwall)) / Float.parseFloat(String.valueOf(heightofBinch));
        float val = nwlenght * nwheight;
        float per = val/2;

        // Adds half again: val ≈ 1654.48 gives res ≈ 2481.72.
        res = per + val;
        float percent = 5f/100;
        float newvalue = res*percent;

        // Each part is truncated on its own: 2481 + (int)124.09 = 2605 in the example.
        int r = (int) res + (int)newvalue;
        // singleBlock and doubleBlock call this only for res and open their own result.
        if (r_bricks.isChecked()) {
            resultActivity("Single Bricks", String.valueOf(r) + " Bricks");
        }
    }

    private void doubleCalculation() {
        areaOfWall();
        lengthBricksText = b_length.getText().toString();
        lenghtBinch = Float.parseFloat(lengthBricksText) / 25.4;

        heightBricksText = b_height.getText().toString();
        heightofBinch = Float.parseFloat(heightBricksText) / 25.4;

        lengthWallText = w_length.getText().toString();
        lenghtofwall = Float.parseFloat(lengthWallText) * 38.4;

        heightWallText = w_height.getText().toString();
        heightwall = Float.parseFloat(heightWallText) * 38.4;

        float nwlenght = Float.parseFloat(String.valueOf(lenghtofwall)) / Float.parseFloat(String.valueOf(lenghtBinch));
        float nwheight = Float.parseFloat(String.valueOf(heightwall)) / Float.parseFloat(String.valueOf(heightofBinch));
        float val = nwlenght * nwheight;
        float per = val/2;

        res = per + val;
        float percent = 5f/100;
        float newvalue = res*percent;

        // Unlike singleCalculation, res keeps the 5% here: 2481.72 + 124.09 ≈ 2605.81.
        res = res+newvalue;

        // The cast applies to res before doubling: 2605.81 becomes 2605, then 5210.
        int r = (int) res*2;
        resultActivity("Double Bricks", String.valueOf(r) + " Bricks");
    }

    private void areaOfWall() {
        //length of wall
        float length = Float.parseFloat(w_length.getText().toString());
        //height of wall
        float height = Float.parseFloat(w_height.getText().toString());
        //area of wall
        float result = length * height;

        // Keeps at most two decimals and drops trailing zeros, so 30 becomes "30" and 12.5 stays
        // "12.5".
        wall_area = new DecimalFormat("0.##").format(result);
    }

    private void singleBlock() {
        areaOfWall();

        // With the blocks button checked, singleCalculation only sets res and opens nothing.
        singleCalculation();

        // res here excludes the 5% addition: 2481.72 truncates to 2481, and 2481/6 gives 413 by
        // integer division.
        int r = (int) res / 6;

        resultActivity("Single Blocks", String.valueOf(r) + " Blocks");

    }

    private void doubleBlock() {
        areaOfWall();

        singleCalculation();

        int r = (int) res / 6;
        // Doubled after dividing, so the example gives 826.
        r = r*2;

        resultActivity("Double Blocks", String.valueOf(r) + " Blocks");
    }

    private void resultActivity(String title, String result) {

        Intent i = new Intent(getApplicationContext(), ResultActivity.class);
        // The wall_area string gets an "M" suffix; the dimension strings are the ones built in the
        // calculate click.
        i.putExtra("result",title+" Calculator");
        i.putExtra("area", wall_area+"M");
        i.putExtra("bricksblocks", dimensions_bricksblocks);
        i.putExtra("wall",dimensions_wall);
        i.putExtra("res", result);
        startActivity(i);

    }
    private void clear() {
        b_length.setText("");
        b_height.setText("");
        w_length.setText("");
        w_height.setText("");
        // With both groups unchecked, the next calculate shows the toast until choices are made
        // again.
        r_bricksblocks.clearCheck();
        r_singledouble.clearCheck();

        //Toast Cleared Here
        Toast.makeText(getApplicationContext(),"Inputs Successfully Cleared ",Toast.LENGTH_LONG).show();

    }





    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


       /*
       Goes back to the main activity, showing an interstitial first if one is loaded
       */
    @Override
    public void onBackPressed() {
        // With an ad shown, returning to MainActivity waits for the listener below to see it
        // closed.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else{
            //No ad loaded: go straight back to the main activity
            Intent intent = new Intent(HomeActivity.this,MainActivity.class);
            // CLEAR_TOP finishes the activities above an existing MainActivity instead of stacking
            // a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        // Set on every back press, replacing the onCreate listener, so closing any later
        // interstitial also reloads and goes back.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed()
            {
                requestNewInterstitial();
                Intent intent = new Intent(HomeActivity.this,MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

}
