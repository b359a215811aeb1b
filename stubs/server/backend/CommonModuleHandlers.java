// Stand-in for the app's backend server: the small interfaces of cn.com.garlevel.common (ErrorSubmitApi, QiniuApi, MessageApi), the file cloud's upload and files, and its web pages.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * One nested class per Retrofit interface. The Qiniu token endpoints are also declared in CommonAPI and StudentAPI.
 */
final class CommonModuleHandlers {
    private CommonModuleHandlers() {
    }

    static void register(Router r) {
        ErrorSubmitApi.register(r);
        QiniuApi.register(r);
        MessageApi.register(r);
        H5Pages.register(r);
    }

    /** cn.com.garlevel.common.errorsubmit.ErrorSubmitApi: the app's error reports are kept. */
    static final class ErrorSubmitApi {
        static void register(Router r) {
            r.post("/log/warning", c -> {
                c.state.errorLogs.add(c.body);
                return null;
            });
        }
    }

    /**
     * cn.com.garlevel.common.qiniu.QiniuApi: upload tokens, each bound to the user (and file) it was issued for; and the
     * file host (GET /files/{key}): an uploaded file under its key, or a picture or PDF data.json names, a plain placeholder.
     */
    static final class QiniuApi {
        static void register(Router r) {
            r.get("/account/home/genQiniuToken", QiniuApi::token);
            r.post("/account/home/genQiniuTokenSaveCyvabexRecordAsCaf", QiniuApi::token);
            r.post("/account/home/genQiniuTokenSaveAsMp3", QiniuApi::token);
            r.post("/qiniu/upload", QiniuApi::upload);
            r.get("/files/*", QiniuApi::file);
        }

        private static Object token(Call c) {
            if (c.state.failNextUploadToken) {
                c.state.failNextUploadToken = false;
                throw new Call.Refused(500, "服务器错误");
            }
            String token = State.randomToken();
            c.state.uploadTokens.put(token, Call.obj("accountId", c.user().id, "fileName", c.str("fileName")));
            return Call.obj("uploadToken", token, "bucketName", c.state.data.get("bucketName"), "fileName", c.str("fileName"));
        }

        /** The cloud's upload (the SDK's stand-in posts here): the file (base64) is kept under its key, if the token allows it. */
        private static Object upload(Call c) {
            JsonObject grant = c.state.uploadTokens.get(c.str("token"));
            String key = c.need("key", "key missing");
            if (grant == null) {
                throw new Call.Refused(401, "invalid upload token");
            }
            String fileName = grant.get("fileName").getAsString();
            if (!fileName.isEmpty() && !fileName.equals(key)) {
                throw new Call.Refused(401, "token is for " + fileName);
            }
            c.state.uploads.put(key, java.util.Base64.getDecoder().decode(c.str("file")));
            return Call.obj("key", key);
        }

        private static Object file(Call c) {
            String key = c.vars.get("*");
            if (c.state.uploads.containsKey(key)) {
                String type = URLConnection.guessContentTypeFromName(key);
                return new Router.Bytes(type == null ? "application/octet-stream" : type, c.state.uploads.get(key));
            }
            String format = key.endsWith(".png") ? "png" : key.endsWith(".jpg") ? "jpg" : key.endsWith(".pdf") ? "pdf" : null;
            if (format == null || !c.state.data.toString().contains("\"/files/" + key + "\"")) {
                throw new Call.Refused(404, "no file " + key);
            }
            if (format.equals("pdf")) { // a courseware PDF: one empty page
                return new Router.Bytes("application/pdf", "%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj 3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            }
            return new Router.Bytes("image/" + (format.equals("jpg") ? "jpeg" : "png"), placeholder(format));
        }

        /** A plain placeholder picture (png or jpg): one grey square. */
        static byte[] placeholder(String format) {
            BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            g.setColor(new Color(0xB0BEC5));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                ImageIO.write(picture, format, bytes);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return bytes.toByteArray();
        }
    }

    /** cn.com.garlevel.common.ui.MessageApi: POST /message/appUpdate answers the newest app version the server knows. */
    static final class MessageApi {
        static void register(Router r) {
            r.post("/message/appUpdate", c -> Call.obj("updateText", c.state.data.get("appUpdate").toString()));
        }
    }

    /**
     * The app's web screens: any GET under /h5/ is a small page titled with the page name; accounts named by a
     * number in the rest of the path or in the query (user, teacher) are shown from the state. The feedback page
     * links to the app's feedback screens, the teacher's invite page to the app's share panel; the Mst test result
     * pages show the student's result and the app's links.
     */
    static final class H5Pages {
        static void register(Router r) {
            r.get("/h5/*", H5Pages::page);
        }

        private static Object page(Call c) {
            String[] path = c.vars.get("*").split("/");
            List<String> refs = new ArrayList<>(java.util.Arrays.asList(path).subList(1, path.length));
            c.body.entrySet().forEach(e -> refs.add(e.getValue().getAsString()));
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(esc(path[0]))
                    .append("</title></head><body><h1>").append(esc(path[0])).append("</h1>");
            if ("inform".equals(path[0]) && path.length == 2) {
                // a system notice's page (data.json's notices, /about/getSystemInforms): its title and content
                for (JsonElement n : c.state.array("notices")) {
                    JsonObject notice = n.getAsJsonObject();
                    if (notice.get("id").getAsString().equals(path[1])) {
                        return new Router.Html(html.append("<h2>").append(esc(notice.get("title").getAsString())).append("</h2><p>")
                                .append(esc(notice.get("content").getAsString())).append("</p></body></html>").toString());
                    }
                }
            }
            for (String ref : refs) {
                Account a = ref.matches("\\d{1,9}") ? c.state.accounts.get(Integer.parseInt(ref)) : null;
                if (a != null) {
                    html.append("<p>").append(esc(a.nickname())).append("</p>");
                    if (a.teacher != null) {
                        JsonObject t = a.teacher;
                        html.append("<p>").append(esc(t.get("textIntroduce").getAsString())).append("</p><p>")
                                .append(t.get("rating").getAsString()).append("</p>");
                    }
                }
            }
            if ("mst/feedback".equals(c.vars.get("*"))) {
                // the app opens its own feedback screens for these links (its web screens)
                html.append("<p><a href=\"yixi://milestone_feedback\">我要反馈</a></p>")
                        .append("<p><a href=\"yixi://milestone_feedback_history\">反馈记录</a></p>");
            }
            String last = path[path.length - 1];
            JsonObject mst = last.matches("\\d{1,9}") ? c.state.mst.get(Integer.parseInt(last)) : null;
            if (c.vars.get("*").startsWith("mst/testResult/") && mst != null) {
                oralResult(html, mst);
            }
            if (c.vars.get("*").startsWith("mst/levelTest/") && mst != null && mst.getAsJsonArray("tests").size() > 0) {
                levelResult(html, mst.getAsJsonArray("tests").get(mst.getAsJsonArray("tests").size() - 1).getAsJsonObject());
            }
            if ("teacher/invite".equals(c.vars.get("*"))) {
                // the invite page's button asks the app to share it (InvitePeopleActivity)
                html.append("<p><a href=\"yx://share\">Invite friends</a></p>");
            }
            return new Router.Html(html.append("</body></html>").toString());
        }

        /**
         * The entrance oral test's result: the questions answered right and the sentences' scores. Before the
         * questions after the test are answered it goes on to them (Mst WebActivity); after, the student waits for a class.
         */
        private static void oralResult(StringBuilder html, JsonObject mst) {
            int right = 0;
            int judged = 0;
            for (com.google.gson.JsonElement e : mst.getAsJsonArray("oral")) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("correct")) {
                    judged++;
                    right += a.get("correct").getAsBoolean() ? 1 : 0;
                }
                if (a.has("xfScore")) {
                    html.append("<p>朗读得分 ").append(Math.round(a.get("xfScore").getAsDouble())).append("</p>");
                }
            }
            html.append("<p>答对 ").append(right).append(" / ").append(judged).append(" 题</p>");
            if (mst.has("enter") && mst.getAsJsonObject("enter").has("ENROL_TEST_AFTER")) {
                html.append("<p>请等待老师为你分班</p>");
            } else {
                html.append("<p><a href=\"yixi://mst_oral_test_finish\">继续</a></p>");
            }
        }

        /**
         * A level test's result (LevelTestResultActivity): score and level, the test video (to upload, or the one
         * uploaded), and the link that ends the test.
         */
        private static void levelResult(StringBuilder html, JsonObject test) {
            JsonObject result = test.getAsJsonObject("result");
            html.append("<p>得分 ").append(test.get("score").getAsInt()).append("</p><p>等级 ")
                    .append(esc(result.get("title").getAsString())).append("</p>");
            if (result.get("video").getAsString().isEmpty()) {
                html.append("<p><a href=\"yixi://milestone_test_video\">上传测试视频</a></p>");
            } else {
                html.append("<p>测试视频已上传</p><p><a href=\"yixi://milestone_test_video_uploaded\">查看测试视频</a></p>");
            }
            html.append("<p><a href=\"yixi://milestone_test_finished\">完成</a></p>");
        }

        private static String esc(String s) {
            return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        }
    }
}
