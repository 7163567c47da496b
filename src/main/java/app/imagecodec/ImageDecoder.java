/*
 * Wraps one t_2 image decoder and forwards each call to it, with format choosing the path. The
 * kind constructor sets format to its kind and always builds a J_2 for PNG or BMP. The flags
 * constructor sets format 2 and builds either a JPEG J_2 or a J0.a_2.
 */
package app.imagecodec;

import B0.J_2;
import B0.t_2;
import B0.u_2;
import B0.v_2;
import B0.x;

import java.io.EOFException;
import java.io.IOException;

public final class ImageDecoder implements t_2 {
    public final int format;
    public final t_2 decoder;

    public ImageDecoder(int flags) {
        this.format = 2;
        // Only bit 1 of flags is read, so flags 3 gives the JPEG decoder and flags 2 gives the
        // J0.a_2.
        if ((flags & 1) != 0) {
            this.decoder = new J_2(65496, 2, "image/jpeg");
        } else {
            this.decoder = new J0.a_2();
        }
    }

    @Override
    public final void a(long position, long timeUs) {
        // Formats 0 and 1 only come from the kind constructor, which always builds a J_2, so these
        // casts hold; format 2 may hold a J0.a_2 and is called through t_2.
        switch (this.format) {
            case 0:
                ((J_2) this.decoder).a(position, timeUs);
                return;
            case 1:
                ((J_2) this.decoder).a(position, timeUs);
                return;
            default:
                this.decoder.a(position, timeUs);
                return;
        }
    }

    @Override
    public final void b(v_2 output) {
        switch (this.format) {
            case 0:
                ((J_2) this.decoder).b(output);
                return;
            case 1:
                ((J_2) this.decoder).b(output);
                return;
            default:
                this.decoder.b(output);
                return;
        }
    }

    @Override
    public final int c(u_2 input, x seekPosition) throws IOException {
        switch (this.format) {
            case 0:
                return ((J_2) this.decoder).c(input, seekPosition);
            case 1:
                return ((J_2) this.decoder).c(input, seekPosition);
            default:
                return this.decoder.c(input, seekPosition);
        }
    }

    @Override
    public final boolean e(u_2 input) throws EOFException {
        switch (this.format) {
            case 0:
                return ((J_2) this.decoder).e(input);
            case 1:
                return ((J_2) this.decoder).e(input);
            default:
                return this.decoder.e(input);
        }
    }

    @Override
    public final void release() {
        // release is forwarded for every format except 0 and 1, so new ImageDecoder(2, m) releases
        // its BMP decoder while new ImageDecoder(0, m) does not.
        switch (this.format) {
            case 0:
                return;
            case 1:
                return;
            default:
                this.decoder.release();
                return;
        }
    }

    // Kind 1 reads PNG, any other kind reads BMP.
    public ImageDecoder(int kind, byte marker) {
        this.format = kind;
        switch (kind) {
            case 1:
                this.decoder = new J_2(35152, 2, "image/png");
                return;
            default:
                this.decoder = new J_2(16973, 2, "image/bmp");
                return;
        }
    }
}
