// Stand-in for the static map server (.../maps/staticmap?center=<lat>,<lng>&zoom=<z>&size=<w>x<h>):
// a plain placeholder that answers a PNG of the asked size in one solid colour; no map is drawn.
package standin.server;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class StaticMapServer {
    private static final Pattern SIZE = Pattern.compile("(?:^|&)size=(\\d{1,4})x(\\d{1,4})");

    private StaticMapServer() {
    }

    /** The placeholder picture for the query's size (400x400 when it asks none). */
    static byte[] picture(String query) throws IOException {
        Matcher size = SIZE.matcher(query == null ? "" : query);
        boolean sized = size.find();
        BufferedImage image = new BufferedImage(sized ? Math.max(1, Integer.parseInt(size.group(1))) : 400,
                sized ? Math.max(1, Integer.parseInt(size.group(2))) : 400, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new Color(0x9CC8A0));
        graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
