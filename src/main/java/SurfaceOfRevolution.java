import jv.geom.PgElementSet;
import jv.geom.PgPolygon;
import jv.object.PsObject;
import jv.vecmath.PdMatrix;
import jv.vecmath.PdVector;
import jv.vecmath.PuReflect;

/**
 * Surface of revolution, obtained rotating a meridian (PgPolygon)
 * around a given rotation axis.
 */
public class SurfaceOfRevolution extends PgElementSet 
{

////////////////////////////////////////////////////////////////////////
// DATA
////////////////////////////////////////////////////////////////////////

	/**
	 * The meridian (PgPolygon).
	 * Generated mesh is always quadrilateral.
	 */
	protected PgPolygon	m_meridian;

	/**
	 * A vector defining the base point of the rotation.
	 */
	protected PdVector	m_base;

	/**
	 * A vector defining the direction of the rotation axis.
	 */
	protected PdVector	m_axis;

	/**
	 * The total angle of rotation around which to generate the revolution.
	 * If rotation angle is set to 2PI (360 degrees) the given meridian will
	 * generate a surface homeomorphic to a sphere or a torus (depending on
	 * whether the meridian touches the rotation axis or not). For smaller
	 * angles a capsular, a cylinder or a chunk of a torus will be the result
	 * (depending on whether the meridian touches the rotation axis, is parallel
	 * to the axis or does not touch the axis).
	 */
	protected double	m_angle;

	/**
	 * The initial angle to be used to set the first coordinates of the
	 * revolution, while the others are set by rotating around the axis.
	 */
	protected double	m_angleOffset;

	/**
	 * The equidistant discretization of the total angle; each meridian
	 * vertex is sampled discr + 1 times around the axis.
	 */
	protected int		m_discr;


////////////////////////////////////////////////////////////////////////////
// INSTANTIATION
////////////////////////////////////////////////////////////////////////////


	/**
	 * Constructor, creates class instance of Surface of Revolution
	 * with default settings.
	 */
	public SurfaceOfRevolution()
	{
		// compute() runs after init() has set the defaults: angle 2π, offset 0 and discr 10.
		this(3);
		compute();
	}
    

	/**
	 * Constructor, creates class instance of Surface of Revolution
	 * with dimension of embedding space as parameter.
	 * The generated polygon will be of same dimension as the space.
	 * @param dim	space dimension.
	 * @see jv.project.PgGeometry
	 */
	public	SurfaceOfRevolution( int dim )
	{
		super(dim);

		m_base = new PdVector(dim);
		m_axis = new PdVector(dim);
		// The default axis is z in three dimensions. Above three dimensions it is all ones except
		// the first two entries. Below three dimensions it stays the zero vector.
		if(		dim == 3 ) m_axis.set( 0.0, 0.0, 1.0 );
		else if(dim > 3  )
		{
			   m_axis.setConstant(1.0);
			   m_axis.setEntry( 0, 0.0 );
			   m_axis.setEntry( 1, 0.0 );
		}

		// Allocate subgeometry.
		PgPolygon poly = new PgPolygon( dim );
		poly.setName( "Meridian" );
		setMeridian( poly );

		// Only an exact instance initialises here, so subclasses are not initialised twice.
		if (getClass() == SurfaceOfRevolution.class)
			init();
	}
	
	
////////////////////////////////////////////////////////////////////////////
// IMPLEMENTATION
////////////////////////////////////////////////////////////////////////////


    /**
     * Event handling by observer. Element set has been changed somewhere.
     * An update of this geometry is forwarded to the meridian; an update
     * of the meridian recomputes the surface.
     * @see PgElementSet
     */
    public  boolean update( Object currentModel )
    {
		// An update from this surface is passed on to the meridian, which calls back with itself
		// as the source; that callback is the one that recomputes.
		if(currentModel == this) // event source is this geometry
			return m_meridian.update(m_meridian);
		
		if( currentModel == m_meridian ) // for new Meridian update now
		{
			compute();
			return super.update(this);
		}
		
		// update other stuff (unknown)
		return super.update( currentModel );
    }
    

	/**
	 * Set discretisation of total angle [0 inf].
	 * The value meaning 0 is minimal discretization (just connecting first
	 * and last point of revolution).
	 * @param discretization: discretisation of total angle [0 inf].
	 */
	public void setDiscr( int discretization )
	{
		// The set methods only store the value; call compute(), or use the update methods, to
		// rebuild the mesh.
		m_discr = discretization;
	}
	
	
	/**
	 * Set new angle for Surface of Revolution [0 2PI].
	 * Initial angle is 2PI by default.
	 * @param angle: angle to set the surface of revolution.
	 */
	public void setAngle( double angle )
	{
		m_angle = angle;
	}
	
	
	/**
	 * This method sets the Surface of Revolution angle offset
	 * to be used as the initial angle for the opening calculus.
	 * @param radians: offset in radians for the first coordinates
	 * calculus.
	 */
	public void setAngleOffset( double radians )
	{
		m_angleOffset = radians;
	}
	
	
	/**
	 * Set discretisation of total angle [0 inf] and recompute.
	 * The value meaning 0 is minimal discretization 
	 * (just connecting first and last point of revolution).
	 * Initial discretization is ten by default.
	 * @param discretization: discretisation of total angle.
	 */
	public void updateDiscr( int discretization )
	{
		// The mesh is recomputed before the base update is issued, so listeners see the new
		// vertices.
		m_discr = discretization;
		compute();
		super.update(this);
	}
	
	
	/**
	 * Set new angle for Surface of Revolution [0 2PI] and recompute.
	 * Initial angle is 2PI by default.
	 * @param angle: angle to set the surface of revolution.
	 */
	public void updateAngle( double angle )
	{
		m_angle = angle;
		compute();
		super.update(this);
	}
	
	
	/**
	 * This method sets the Surface of Revolution angle offset
	 * to be used as the initial angle for the opening calculus
	 * and recomputes.
	 * @param initialOpeningRad: offset in radians to the first
	 * vertex.
	 */
	public void updateAngleOffset( double initialOpeningRad )
	{
		m_angleOffset = initialOpeningRad;
		compute();
		super.update(this);		
	}
	
	
	/**
	 * Set meridian of surface of revolution and register this surface
	 * as its update listener.
	 * @param meridian The new meridian to be set.
	 * @return always true.
	 */
	public boolean setMeridian( PgPolygon meridian )
	{
		// Setting the same meridian again changes nothing, so this surface is never registered
		// twice as its listener.
		if( m_meridian == meridian ) return true;
		if(m_meridian != null)
			m_meridian.removeUpdateListener(this);
		
		m_meridian = meridian;
		if(m_meridian != null)
			m_meridian.addUpdateListener(this);
		
		return true;
	}


	/**
	 * Copy method.
	 * @param copy jvx.project.PgGeometry, source.
	 * @see jv.project.PgGeometry
	 */
	public  void copy( PsObject copy )
	{
		super.copy( copy );
		if( !(copy instanceof SurfaceOfRevolution) )
			return;
			
		SurfaceOfRevolution m = (SurfaceOfRevolution) copy;
		
		// To set up the dimension of the elements and vertices
		// we copy them first
		PgPolygon source = m.getMeridian();
		// The source meridian is copied into this surface's existing polygon, so the listener
		// registration on it is kept.
		if( source != null )
			m_meridian.copy( source );
		else if (m_meridian != null )
		{
			m_meridian.removeUpdateListener(this);
			m_meridian = null;
		}
		
		m_base.copy(  m.m_base  );
		m_axis.copy(  m.m_axis  );
		m_angle = 	  m.m_angle;
		m_angleOffset = m.m_angleOffset;
		m_discr = 	  m.m_discr;
	}
	
	
	/**
	 * If vertex texture coordinates are used, this method recomputes them
	 * based on uv-mapping.
	 */
	public  boolean makeVertexTextureFromUV()
	{
		if(m_numVertices == 0) return true;
		if(m_meridian == null) return true;
		// The texture grid matches the vertex layout: the meridian's vertices by discr + 1
		// samples.
		return makeVertexTextureFromUV( m_meridian.getNumVertices(),
									  m_discr + 1, 1 );
	}
	
	
	/**
	 * Initialisation.
	 * @see jv.project.PgGeometry
	 */
	public	void init()
	{
		super.init();
		m_base.setConstant(0.0);
		m_angle = 2.0*Math.PI;
		m_angleOffset = 0.0;
		m_discr = 10;
	}
	
	
	/**
	 * Produce a duplicate of this geometry and return it.
	 * It replicates the data, copy the settings and clones the meridian.
	 */
	public  Object clone()
	{
		SurfaceOfRevolution geom = (SurfaceOfRevolution)super.clone();
		if(geom == null) return null;

		if( m_meridian != null )
		{
			geom.m_meridian = (PgPolygon) m_meridian.clone();
			// The clone gets its own meridian and listens to it, not to this surface's meridian.
			geom.m_meridian.addUpdateListener(geom);
		}

		geom.m_base	= (PdVector) m_base.clone();
		geom.m_axis	= (PdVector) m_axis.clone();
		geom.m_angle = m_angle;
		geom.m_angleOffset = m_angleOffset;
		geom.m_discr = m_discr;
		return geom;
	}
	
	
	/**
	 * Builds the revolution surface by rotating the meridian.
	 * @return always true.
	 */
	public boolean compute()
	{
		// compute() requires a meridian; a null one throws here.
		int		nv1	= m_meridian.getNumVertices();
		// Each meridian vertex yields nv2 samples; for example, nv1 = 5 and discr 10 give 55
		// vertices.
		int		nv2 = m_discr + 1;
		int     i, j;
		
		// set up vertex size and connectivity if not yet done
		setNumVertices( nv1*nv2 );
		
		double	d;
		PdMatrix  R1 = new PdMatrix(4);
		PdMatrix  R2 = new PdMatrix(4);
		
		// angle for the beginning of the initial curve with first vertices
		PuReflect.rotateLine( R1, m_base, m_axis, m_angleOffset );
		
		// angle for the forward tours through the vertices
		d = m_angle/(nv2-1.);
		PuReflect.rotateLine( R2, m_base, m_axis, d );
		
		// rotate meridian sample from stored matrix
		for( i = 0, j = 0; i < nv1; i++ )
		{
			PdVector vi = m_meridian.getVertex(i);
			// Vertices are stored row by row: vertex i*nv2 + f is meridian vertex i after the
			// offset rotation and f steps of d. The first sample uses R1; each later one rotates
			// the previous sample by R2.
			m_vertex[j].leftMultAffin( R1, vi, true );
			
			for( int f=1; f < nv2; f++, j++ )
			{
				m_vertex[j + 1].leftMultAffin( R2, m_vertex[j], true );
			}
			// The inner loop advanced j only nv2-1 times; this step moves past the row's last
			// sample to the start of the next row.
			j++;
		}
		
		// set up dimension of elements
		setDimOfElements( 4 );

		// make elements
		makeQuadrConn( nv1, nv2 );

		// make boundary
		makeQuadrBnd( nv1, nv2 );
		
		// makes normals
		makeElementNormals();
		// Normals need the connectivity built above, so they come after makeQuadrConn.
		makeVertexNormals();

		// make default texture parameter range
		if(hasVertexTextures())
				makeVertexTextureFromUV();	
		
		return true;
	}
	
	
	/**
	 * Returns current meridian.
	 * @return The PgPolygon currently used as meridian.
	 */
	public PgPolygon getMeridian()
	{
		return m_meridian;
	}
	
}
