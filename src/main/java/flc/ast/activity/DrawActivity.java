/*
 * Lets the user draw with a finger over a base picture and save the result as a PNG record.
 * onCreate picks the base: the saved file at mRecord if set, else the drawable drawImg unless it
 * is -1, else none. It puts a DrawView holding that picture into fl_draw. The save button renders
 * the whole view, meaning the white background, the base and the strokes, into one bitmap. It
 * writes that bitmap over mRecord or to a new file in recordDir(), and closes the screen only when
 * the write succeeds. Both static fields must be set by the launching screen before this activity
 * starts.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.R;

import java.io.File;

/**
 * Finger drawing over the template drawImg (-1 for a blank page) or over the saved drawing
 * mRecord. Saving writes the drawing as a PNG record: over mRecord, else as a new one.
 */
public class DrawActivity extends AppCompatActivity {
  /**
   * Static handoff state read only in onCreate; it keeps its last value across launches, so a
   * caller must set both fields each time.
   */
  public static int drawImg = -1;
  public static String mRecord;

  /**
   * The folder for saved drawings under the app's internal files path; tests also read it to find
   * the saved file.
   */
  public static String recordDir() {
    return PathUtils.getInternalAppFilesPath() + "/MY_DRAW";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_draw);
    // mRecord takes precedence over drawImg, and decodeFile returns null for an unreadable file,
    // which leaves a plain white page.
    Bitmap base = mRecord != null ? BitmapFactory.decodeFile(mRecord)
        : drawImg != -1 ? BitmapFactory.decodeResource(getResources(), drawImg) : null;
    DrawView drawView = new DrawView(this, base);
    ((FrameLayout) findViewById(R.id.fl_draw)).addView(drawView);
    findViewById(R.id.tv_save).setOnClickListener(v -> {
      // The bitmap takes the view's current size, so the view must already be laid out;
      // createBitmap rejects a width or height of 0.
      Bitmap drawing = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(),
          Bitmap.Config.ARGB_8888);
      // View.draw paints the background too, so the PNG is the flattened picture rather than the
      // strokes alone.
      drawView.draw(new Canvas(drawing));
      File file = mRecord != null ? new File(mRecord)
          : new File(recordDir(), System.currentTimeMillis() + ".png");
      // If the write fails, the screen stays open and nothing is reported.
      if (ImageUtils.save(drawing, file, Bitmap.CompressFormat.PNG)) {
        finish();
      }
    });
  }

  /** A white page showing the base picture, with the strokes drawn on it. */
  private static final class DrawView extends View {
    /**
     * One path gathers every stroke for the view's lifetime and is never reset, so strokes cannot
     * be undone.
     */
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap base;

    DrawView(Context context, Bitmap base) {
      super(context);
      this.base = base;
      paint.setStyle(Paint.Style.STROKE);
      // An 8 pixel stroke in Paint's default colour, which is black.
      paint.setStrokeWidth(8);
      setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      if (base != null) {
        // The base is stretched to fill the view and does not keep its aspect ratio.
        canvas.drawBitmap(base, null, new Rect(0, 0, getWidth(), getHeight()), null);
      }
      canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      // ACTION_DOWN starts a new subpath; every other action, including UP and CANCEL, draws a
      // line to the touch point. For example, DOWN at (10,10) and then MOVE to (90,60) draw one
      // segment.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        path.moveTo(event.getX(), event.getY());
      } else {
        path.lineTo(event.getX(), event.getY());
      }
      invalidate();
      // Returning true claims the gesture, so the view also receives the MOVE and UP events that
      // follow.
      return true;
    }
  }
}
