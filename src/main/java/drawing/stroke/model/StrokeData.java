package drawing.stroke.model;

import android.graphics.Path;

/**
 * One finished stroke of com.example.Working.DrawView: its path and its width.
 */
public class StrokeData {
    public final Path path;
    public final int width;

    public StrokeData(Path path, int width) {
        this.path = path;
        this.width = width;
    }
}
