/*
 * Reads a JSON string with Jackson's tree model and turns it either into a list of track and album
 * results or into an HTML-formatted route description. Each method parses the stored text afresh,
 * prints the stack trace on a failure, and returns whatever it built before the failure.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;

public final class JsonResultParser {
	
	private String json = "";
	
	
	public JsonResultParser (String targetJSON) {
		json = targetJSON;
	};
	
	/**
	 * Walks the "data" array in order. Each element adds a track result with query
	 * "?type=t&id=<id>", and the first appearance of an album id also adds an album result with
	 * query "?type=a&id=<albumId>".
	 */
	public final ResultItemList parseTracks () {
		ResultItemList results = new ResultItemList ();
		
		StringReader reader = new StringReader (json);
		BufferedReader bufferedReader = new BufferedReader (reader);
		
		ObjectMapper mapper = new ObjectMapper ();
		
		try {
			JsonNode rootNode = mapper.readTree (bufferedReader);
			JsonNode arrayNode = rootNode.path ("data");
			int i = 0;
			JsonNode block = null;

			// get returns null when "data" is absent or the index is past the end, which ends the
			// loop; without "data" the list stays empty.
			block = arrayNode.get (0);
			i++;

			String previousAlbumId = "";			

			while (block!=null) {

				String title = block.findPath("title").asText ();
				JsonNode albumNode = block.findPath ("album");
				JsonNode artistNode = block.findPath ("artist");
				String albumTitle = albumNode.findPath ("title").asText ();
				String albumId = albumNode.findPath ("id").asText ();
				
				String artist = artistNode.findPath ("name").asText ();
				
				String id = block.findPath ("id").asText ();
				
				String idURL = "?type=t&id="+id;
				// Create a result item for the track itself:
				ResultItem item = new ResultItem (title, idURL, albumTitle, artist);
				results.add (item);
				
				// Create a result for the albumTitle as well
				if ((" " + previousAlbumId).indexOf (" " + albumId + " ")==-1) {
					previousAlbumId = previousAlbumId + albumId + " ";
					String albumURL = "?type=a&id="+albumId;
					ResultItem album = new ResultItem ("écouter l'album", albumURL, albumTitle, artist);
					results.add (album);
				};
				
				block = arrayNode.get (i++);
			}; // while

		}
		catch (JsonProcessingException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace ();
		};
		
		return results;
	};
	
	
	/**
	 * Describes only the first route. The text holds the start and end addresses, total distance
	 * and duration, then one numbered <li> per step plus two <li> lines for transit departure and
	 * arrival time and stop. Without a route, only the quote stripping runs, on the empty string.
	 */
	public final String parseDirections () {
		
		String result = "";
		StringReader reader = new StringReader (json);
		BufferedReader bufferedReader = new BufferedReader (reader);
		
		ObjectMapper mapper = new ObjectMapper ();
		JsonNode rootNode;
		
		try {
			rootNode = mapper.readTree (bufferedReader);
			JsonNode routesNode = rootNode.path ("routes");
			
			JsonNode routeNode = null;
			// Either way, routeNode ends up as the first route or null.
			if ((routeNode = routesNode.getPath ("routes"))!=null) {
				routeNode = routesNode.get (0);
			};
			// each route describes a point of departure and a destination point connected by a multi-segmented journey
			// each journey is split into legs
			
			
			JsonNode distanceNode, durationNode, stepsNode, legNode;
			
			if (routeNode!=null) {
				
				legNode = routeNode.findPath ("legs");
				
				durationNode = legNode.findPath ("duration");
				distanceNode = legNode.findPath ("distance");
				
				stepsNode = legNode.findPath ("steps");
				
				String startAddressName = legNode.findPath ("start_address").asText ();
				String endAddressName = legNode.findPath ("end_address").asText ();
				
				String distanceText = distanceNode.findPath ("text").asText ();
				String timeSpentText = durationNode.findPath ("text").asText ();
				
				result = result + "#*"+"<p>Départ, "+startAddressName+"</p>";
				result = result + "\n<p>Arrivée, "+endAddressName+"</p>";
				result = result + "\n<p>Environ " + distanceText + ", "+timeSpentText + "</p>";
				
				int x = 0;
				JsonNode blockNode = stepsNode.get (0);
				
				result = result + "<ul>";
				
				while (blockNode!=null) {
					// the nodes are appended as JSON text; their quotes are removed at the end
					distanceNode = blockNode.findPath ("distance");
					
					JsonNode stepDistance = distanceNode.findPath ("text");
					
					JsonNode instructions = blockNode.findPath ("html_instructions");
					JsonNode type = blockNode.findPath ("type");
					JsonNode short_name = blockNode.findPath ("short_name");
					// x numbers the steps from 1 and also indexes the next step: after the first
					// step, stepsNode.get(1) returns the second.
					x++;
					
					result = result + "\n<li>" + x + " " + instructions + ", "+stepDistance+" "+type+" "+short_name +"</li>";
					
					
					JsonNode transitNodeName = blockNode.findPath ("transit_details").findPath ("departure_time");
					JsonNode transitNodeVehicleName = blockNode.findPath ("transit_details").findPath ("departure_stop");
					
					JsonNode timeInstructions = transitNodeName.findPath ("text");
					JsonNode vehicleInstructions = transitNodeVehicleName.findPath ("name");
					
					result = result + "\n<li>" + timeInstructions + " " + vehicleInstructions;
					
					transitNodeName = blockNode.findPath ("transit_details").findPath ("arrival_time");
					transitNodeVehicleName = blockNode.findPath ("transit_details").findPath ("arrival_stop");
					
					timeInstructions = transitNodeName.findPath ("text");
					vehicleInstructions = transitNodeVehicleName.findPath ("name");
					
					result = result + "\n<li>" + timeInstructions + " " + vehicleInstructions;
					
					blockNode = stepsNode.get (x);
					
				}; // while loopSteps is not null (valid block node)
				
				result = result + "</ul>";
			};
			// Every double quote is removed, including any inside instruction text, and the SUBWAY
			// and COMMUTER_TRAIN vehicle types are relabelled or dropped.
			result = result.replace ("\"","");
			result = result.replace ("SUBWAY", "Métro ligne");
			result = result.replace ("COMMUTER_TRAIN", "");
		}
		catch (Exception e) {
			e.printStackTrace ();
		};
		
		return result;
	};
	
}; // class
