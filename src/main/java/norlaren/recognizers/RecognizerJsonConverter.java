package norlaren.recognizers;

import com.microblink.blinkcard.entities.recognizers.Recognizer;

import org.json.JSONObject;

/**
 * Interface implemented by classes that can convert
 * Recognizer objects from and to JSON.
 */
public interface RecognizerJsonConverter {

    /**
     * Recognizer type name.
     */
    String getName();
    /**
     * Class of the Recognizer handled by this converter.
     */
    Class getRecognizerClass();
    /**
     * Converts Recognizer object to its JSON representation.
     *
     * @param recognizer Recognizer to convert.
     * @return JSON object that represents given recognizer object
     */
    JSONObject toJson(Recognizer recognizer);

    /**
     * Converts JSON representation of a recognizer to its object form.
     *
     * @param json JSONObject that represents the recognizer.
     * @return Recognizer Deserialized recognizer object.
     */
    Recognizer fromJson(JSONObject json);

}
