package de.solvolor.scenarios.utils;

import de.solvolor.scenarios.Main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class VersionManager {

    private Main main;

    public VersionManager(Main main) {

        this.main = main;

    }

    public boolean isCurrentVersion() throws IOException {

        URL versionUrl = new URL("https://api.spigotmc.org/legacy/update.php?resource=109703");
        BufferedReader reader = new BufferedReader(new InputStreamReader(versionUrl.openStream()));
        // Only the first response line is compared, exactly, so any difference counts as outdated;
        // network errors surface as IOException, and the reader is closed either way.
        String remoteVersion;
        try {
            remoteVersion = reader.readLine();
        } finally {
            reader.close();
        }
        return remoteVersion.equals(main.getVersion());

    }

}
