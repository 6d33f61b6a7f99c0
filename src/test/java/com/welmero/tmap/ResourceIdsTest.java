package com.welmero.tmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;

/**
 * Every resource of the app keeps the number the first commit gives it: by name in its R files
 * (src/main/java/**&#47;R.java, R$type.java), or as a raw number in the code (tools/raw-ids.txt).
 * Library resources and attrs (aapt v1 must put attrs first) are not the app's to number.
 */
public class ResourceIdsTest {
    private static final Pattern FIELD = Pattern.compile("public static final int (\\w+)\\s*=\\s*(-?\\d+|0x[0-9a-fA-F]+)\\s*;");
    private static final Pattern NESTED = Pattern.compile("public static final class (\\w+)\\s*\\{(.*?)\\n\\s*\\}", Pattern.DOTALL);

    @Test
    public void appResourcesKeepTheFirstCommitsIds() throws IOException {
        Map<String, Integer> first = firstCommitIds();
        Set<String> app = appResources();
        int checked = 0;
        for (String line : Files.readAllLines(Paths.get("target", "aapt", "R.txt"))) {
            String[] p = line.split(" ");
            String key = key(line);
            if (!p[0].equals("int") || p[1].equals("attr") || !app.contains(key) || !first.containsKey(key)) {
                continue;
            }
            assertEquals(key, (int) first.get(key), (int) Integer.decode(p[3]));
            checked++;
        }
        assertTrue("only " + checked + " resources checked", checked > 300);
    }

    /** type/name of every resource that src/main/res defines (as aapt names it in R). */
    private static Set<String> appResources() throws IOException {
        Set<String> found = new HashSet<>();
        Pattern value = Pattern.compile("<(string|color|dimen|style|integer|bool|plurals|array|string-array|integer-array)\\s[^>]*?name=\"([\\w.]+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        List<Path> files;
        try (Stream<Path> all = Files.walk(Paths.get("src", "main", "res"))) {
            files = all.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            String type = f.getParent().getFileName().toString().split("-")[0];
            String name = f.getFileName().toString();
            String text = name.endsWith(".xml") ? Files.readString(f) : "";
            Matcher ids = newId.matcher(text);
            while (ids.find()) found.add("id/" + ids.group(1));
            if (!type.equals("values")) {
                found.add(type + "/" + name.substring(0, name.indexOf('.')));
            } else if (!name.equals("public.xml") && !name.equals("ids-pinned.xml")) {
                Matcher m = value.matcher(text);
                while (m.find()) found.add(m.group(1).replaceAll(".*-array", "array") + "/" + m.group(2).replace('.', '_'));
                Matcher item = Pattern.compile("<item\\s+type=\"id\"\\s+name=\"(\\w+)\"").matcher(text);
                while (item.find()) found.add("id/" + item.group(1));
            }
        }
        return found;
    }

    private static String key(String rTxtLine) {
        String[] p = rTxtLine.split(" ");
        return p.length < 3 ? "" : p[1] + "/" + p[2];
    }

    static Map<String, Integer> firstCommitIds() throws IOException {
        Map<String, Integer> ids = new HashMap<>();
        List<Path> rFiles;
        try (Stream<Path> all = Files.walk(Paths.get("src", "main", "java"))) {
            rFiles = all.filter(f -> f.getFileName().toString().matches("R(\\$\\w+)?\\.java")).collect(Collectors.toList());
        }
        for (Path f : rFiles) {
            String name = f.getFileName().toString();
            String text = Files.readString(f);
            if (name.startsWith("R$")) {
                fields(name.substring(2, name.length() - 5), text, ids);
            } else {
                Matcher m = NESTED.matcher(text);
                while (m.find()) fields(m.group(1), m.group(2), ids);
            }
        }
        for (String line : Files.readAllLines(Paths.get("tools", "raw-ids.txt"))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] p = line.split(" ");
            ids.put(p[1] + "/" + p[2], Integer.parseInt(p[0]));
        }
        return ids;
    }

    private static void fields(String type, String body, Map<String, Integer> ids) {
        Matcher m = FIELD.matcher(body);
        while (m.find()) ids.put(type + "/" + m.group(1), Integer.decode(m.group(2)));
    }
}
