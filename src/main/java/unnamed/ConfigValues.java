/*
 * Contract for twelve ordinal-named values read through getters; eleven are int, only the sixth is
 * float.
 */
package unnamed;

public interface ConfigValues {
	
    int firstValue();
    int secondValue();
    int thirdValue();   
    int fourthValue();
    int fifthValue();
    float sixthValue();
    int seventhValue();
    int eighthValue();
    int ninthValue();
    int tenthValue();  
    int eleventhValue();
    int twelfthValue();
	
}
