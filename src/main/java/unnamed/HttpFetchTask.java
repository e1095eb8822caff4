package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import calrarel.CalraRel;

final class HttpFetchTask implements Runnable {
    private final String path;
    private final boolean showRaw;
    private static boolean fetching;

    static {
        CalraRel.classLoaded("bwp");
        fetching = false;
    }

    public HttpFetchTask(final String path, final boolean showRaw) {
        this.path = path;
        this.showRaw = showRaw;
    }

    public final void startFetch() {
        if (fetching) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        fetching = true;
        HttpConnection httpConnection = null;
        InputStream inputStream = null;
        final StringBuffer sb = new StringBuffer();
        if (ToggleAction.baseUrl != null) {
            sb.append(ToggleAction.baseUrl);
        } else {
            sb.append(TextCatalog.getTwentyNinthText());
        }
        sb.append(ToggleAction.getSuffix()).append(this.path).append(TextCatalog.getEighthText()).append(main.app.accountName).append(TextCatalog.getNinthText()).append(main.app.accountKey);
        try {
            (httpConnection = (HttpConnection) Connector.open(sb.toString())).setRequestMethod("GET");
            httpConnection.setRequestProperty(TextCatalog.getFourthText(), TextCatalog.getFifthText());
            httpConnection.setRequestProperty(TextCatalog.getSixthText(), TextCatalog.getSeventhText());
            if (httpConnection.getResponseCode() != 200) {
                ToggleAction.offline = false;
                ToggleAction.decorate = false;
                fetching = false;
                return;
            }
            if (this.showRaw) {
                ServerLink.getInstance().sendMessage(StringCodec.decode(new int[]{112, 52, 122, 105}));
            } else {
                inputStream = httpConnection.openInputStream();
                final int n;
                String s;
                if ((n = (int) httpConnection.getLength()) > 0) {
                    final byte[] array = new byte[n];
                    int total = 0;
                    int count;
                    while (total < n && (count = inputStream.read(array, total, n - total)) != -1) {
                        total += count;
                    }
                    s = new String(array, 0, total, ThreadUtil.decodeCodes(new int[]{90, 89, 75, 50, 61, 0}));
                } else {
                    final StringBuffer body = new StringBuffer();
                    int read;
                    while ((read = inputStream.read()) != -1) {
                        body.append((char) read);
                    }
                    s = body.toString();
                }
                if (s != null && s.length() > 0) {
                    // Several messages separated by '|' are sent one after another.
                    if (s.indexOf("|") != -1) {
                        final String[] parts = ThreadUtil.split(s, "|");
                        for (int i = 0; i < parts.length; i++) {
                            if (ToggleAction.decorate) {
                                parts[i] = "(" + parts[i] + ")";
                            }
                            ServerLink.getInstance().sendMessage(parts[i]);
                            ThreadUtil.sleepMillis(3000);
                        }
                    } else {
                        if (ToggleAction.decorate) {
                            s = "(" + s + ")";
                        }
                        ServerLink.getInstance().sendMessage(s);
                    }
                } else {
                    ToggleAction.setOffline(true);
                    ServerLink.getInstance().sendMessage("...");
                }
            }
        } catch (IOException ex) {
            ToggleAction.offline = false;
            ToggleAction.decorate = false;
        } finally {
            try {
                if (httpConnection != null) {
                    httpConnection.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ex2) {
            }
            fetching = false;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwp");
        fetching = false;
    }

    public static void staticSuperCleaningRoutine() {
        fetching = false;
    }
}
