package flc.ast.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the picture at HeadImg (a file path or a URI) full size. */
public class HeadShowActivity extends AppCompatActivity {
  public static String HeadImg;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImageView image = new ImageView(this);
    image.setImageURI(Uri.parse(HeadImg));
    setContentView(image);
  }
}
