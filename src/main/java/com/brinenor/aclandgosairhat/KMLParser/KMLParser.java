package com.brinenor.aclandgosairhat.KMLParser;

import android.content.Context;
import android.util.Log;

import com.brinenor.aclandgosairhat.model.PlotModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads the plots of a KML asset: one PlotModel per Placemark.
 */
public class KMLParser {

    /**
     * plot_no, kh_no and land_area come from the Placemark's ExtendedData values of those names;
     * coordinates is the text of its Polygon's first coordinates element, whitespace runs made
     * single spaces ("lon,lat,alt lon,lat,alt ..."). A file that can't be read gives an empty
     * list.
     */
    public static ArrayList<PlotModel> ParseKML(String path, Context context) {
        ArrayList<PlotModel> plots = new ArrayList<>();
        try (InputStream is = context.getAssets().open(path)) {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
            NodeList placemarks = document.getElementsByTagName("Placemark");
            for (int i = 0; i < placemarks.getLength(); i++) {
                Element placemark = (Element) placemarks.item(i);
                PlotModel model = new PlotModel();
                // getElementsByTagName searches all descendants, so Data nested at any depth under
                // the Placemark counts.
                NodeList data = placemark.getElementsByTagName("Data");
                for (int j = 0; j < data.getLength(); j++) {
                    Element item = (Element) data.item(j);
                    // A Data with no value element makes item(0) null. The exception is caught
                    // below, and the whole file then reads as empty.
                    String value = item.getElementsByTagName("value").item(0).getTextContent().trim();
                    // getAttribute gives "" when the name is missing, so such Data is skipped.
                    // Other names are ignored, and a repeated name keeps the last value.
                    switch (item.getAttribute("name")) {
                        case "plot_no": model.setPlot_no(value); break;
                        case "kh_no": model.setKh_no(value); break;
                        case "land_area": model.setLand_area(value); break;
                    }
                }
                NodeList polygons = placemark.getElementsByTagName("Polygon");
                if (polygons.getLength() > 0) {
                    NodeList coordinates = ((Element) polygons.item(0)).getElementsByTagName("coordinates");
                    if (coordinates.getLength() > 0) {
                        // For example, "90.41000,23.20500,0\n    90.41030,23.20500,0" becomes
                        // "90.41000,23.20500,0 90.41030,23.20500,0".
                        model.setCoordinates(coordinates.item(0).getTextContent().trim().replaceAll("\\s+", " "));
                    }
                }
                // A Placemark without a Polygon is still added, with its coordinates left unset.
                plots.add(model);
            }
        } catch (Exception e) {
            Log.e("KMLParser", "Could not read " + path, e);
            // This returns a fresh empty list, so plots read before the failure are dropped too.
            return new ArrayList<>();
        }
        return plots;
    }
}
