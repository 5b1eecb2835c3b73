package com.lanvotra.ykt_student;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lanvotra.ykt_student.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not a test): runs the app from its launcher under Robolectric with
 * the business server stand-in up, and saves a screenshot of the first screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        LoginActivity login = launch();
        settle();
        View root = login.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start-screenshot.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("First screen: " + login.getClass().getSimpleName() + ", screenshot saved to " + file);
    }
}
