// Stand-in for the WinDev Mobile runtime: a postal address value (WLanguage "adresse").
package fr.pcsoft.wdjava.geo;

public interface GeoAddress {}
