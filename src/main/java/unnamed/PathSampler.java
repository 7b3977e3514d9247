/*
 * Builds index-addressed sources of Point3 values that share fixed x and y coordinates; sample
 * only delegates to createSampler. When a holder is given, each point's third value is read from
 * the holder once, while the source is built, so later changes to the holder are not reflected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PathSampler {
	public static final IndexedSource sample(ParamHolder holder, float x, float y) {
		return createSampler(holder,x,y);
	}
	
	// One point per index of the holder, or the same fixed point for every index when no holder is given.
	public static final IndexedSource createSampler(ParamHolder holder,float x,float y) {
		if(holder != null) {
			return new IndexedSource() {
				
				public final List points;
				
				{
					Iterable iterable = IntRange2.<Integer>range(0,holder.getSize());
					
					List points = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable,10));
				    Iterator iterator = iterable.iterator();
					while (iterator.hasNext()) {
						// The cast requires the range's iterator to be an IntIterator; any other
						// iterator type throws ClassCastException.
						points.add(new Point3(x , y , holder.getPoint(((IntIterator)iterator).nextInt())));
					}
					
					this.points = points;
					
				}
				
				@Override
				public Point3 get(int i) {
					// An index outside the built list throws from the list itself.
					return (Point3) points.get(i);
				}
			};
		}
		return new IndexedSource(){
			
			public final Point3 origin;
			
			{
				Point3 origin = new Point3(x , y , 0.0F , 4 , null);
				
				this.origin = origin;
			}
			
			@Override
			public Point3 get(int i) {
				// The same instance is returned for every index.
				return origin;
			}
		};
	}

}
