/*
 * Declares getters for a current and maximum level, optionally per FocusRequest.
 */
package unnamed;

public interface LevelSource
{
	float getLevel();
	
	float getMaxLevel();
	
	float getLevel(FocusRequest req);
	
	float getMaxLevel(FocusRequest req);
}
