/*
 * Declares the Java entry points into the native LiquidFun/Box2D physics library, plus the upcalls
 * that native code makes back into Java. Most entries take a native object's address as a long
 * followed by its Java proxy, and new native objects come back as addresses that proxy classes
 * wrap. Names follow the pattern Type_member: _set and _get read and write fields, new_ and
 * delete_ control lifetime, __SWIG_n marks overloads and SWIGUpcast converts to a base class.
 * Class initialization runs swig_module_init, so the native library must already be loaded. The
 * static SwigDirector_ methods at the end receive native virtual calls, wrap the raw addresses in
 * non-owning proxies and dispatch to the Java override.
 */
package com.google.fpl.liquidfun;

import java.nio.ByteBuffer;

/**
 * Holds no instance state; every member is static. In the instance entries the long address
 * selects the native object. The proxy passed next to it follows SWIG's convention: it keeps the
 * Java object reachable so its cleanup cannot free the native memory while the call is still
 * running. Nothing here checks the address itself, so a proxy whose memory was already freed hands
 * the native side a stale pointer.
 */
public class liquidfunJNI {
    static {
        // Runs once, when the class is first initialized and before any other member here can be
        // used. This call is itself native, so the JVM must already have loaded the library that
        // provides it. Otherwise initialization fails with UnsatisfiedLinkError, and any later use
        // of the class fails with NoClassDefFoundError. Under SWIG's director support, this call
        // is also what lets native code find the SwigDirector_ methods below.
        swig_module_init();
    }

    /**
     * new_Version allocates a native object and returns its address; delete_Version frees the
     * object at that address. The two must pair one to one. Deleting an address twice, or using it
     * after delete, touches freed native memory, and the JVM cannot detect that. Bodies and joints
     * have no new_ entry here; they are made through World calls instead.
     */
    public final static native long new_Version();
    public final static native void delete_Version(long jarg1);
    /**
     * Every field accessor follows this pattern. jarg1 is the address of the owning struct and
     * jarg1_ its proxy; the setter writes jarg2 into the native field and the getter reads it
     * back. Nothing is cached on the Java side, so each get crosses JNI again. When one field is
     * read many times in a loop, keep it in a local variable.
     */
    public final static native void Version_major_set(long jarg1, Version jarg1_, int jarg2);
    public final static native int Version_major_get(long jarg1, Version jarg1_);
    public final static native void Version_minor_set(long jarg1, Version jarg1_, int jarg2);
    public final static native int Version_minor_get(long jarg1, Version jarg1_);
    public final static native void Version_revision_set(long jarg1, Version jarg1_, int jarg2);
    public final static native int Version_revision_get(long jarg1, Version jarg1_);
    /**
     * Constant readers take no object: each call fetches a native value anew. This one comes back
     * as an int rather than a boolean, so callers compare it numerically.
     */
    public final static native int B2_ASSERT_ENABLED_get();
    /**
     * These tuning limits come back as double, while the shape, body and joint entries take float.
     * Passing one of them to a float parameter needs an explicit (float) cast in Java, which may
     * round off the last digits.
     */
    public final static native double _maxRotation_get();
    public final static native double _maxRotationSquared_get();
    public final static native double _linearSleepTolerance_get();
    public final static native double _angularSleepTolerance_get();
    public final static native double _aabbExtension_get();
    public final static native double _aabbMultiplier_get();
    public final static native double _linearSlop_get();
    public final static native double _angularSlop_get();
    public final static native double _polygonRadius_get();
    /**
     * _maxSubSteps and _maxTOIContacts are counts, so they come back as int, unlike the
     * double-valued tolerances around them.
     */
    public final static native int _maxSubSteps_get();
    public final static native int _maxTOIContacts_get();
    public final static native double _velocityThreshold_get();
    public final static native double _maxLinearCorrection_get();
    public final static native double _maxAngularCorrection_get();
    public final static native double _maxTranslation_get();
    public final static native double _maxTranslationSquared_get();
    public final static native double _baumgarte_get();
    public final static native double _toiBaugarte_get();
    public final static native double _timeToSleep_get();
    public final static native double _pi_get();
    public final static native double _barrierCollisionTime_get();
    public final static native double _maxParticleForce_get();
    public final static native double _maxParticlePressure_get();
    public final static native double _minParticleWeight_get();
    /**
     * The particle stride constant is the factor LiquidFun uses when a ParticleGroupDef's stride
     * is left at zero; the spacing is then derived from it and the particle diameter.
     */
    public final static native double _particleStride_get();
    public final static native void delete_AABB(long jarg1);
    public final static native long new_AABB();
    /**
     * A struct-typed field such as lowerBound is set from the address of a Vec2, plus that Vec2's
     * proxy, and is read back as an address rather than as two floats. The caller must wrap the
     * returned address in a Vec2 before reading its coordinates.
     */
    public final static native void AABB_lowerBound_set(long jarg1, AABB jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long AABB_lowerBound_get(long jarg1, AABB jarg1_);
    public final static native void AABB_upperBound_set(long jarg1, AABB jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long AABB_upperBound_get(long jarg1, AABB jarg1_);
    /**
     * Box2D counts a box as valid when upper is not below lower on either axis and every
     * coordinate is a finite number. For example, lower (0,0) with upper (2,1) passes, and
     * swapping the two fails.
     */
    public final static native boolean AABB_isValid(long jarg1, AABB jarg1_);
    /**
     * Centre is half the sum of the bounds and extents is half their difference, so the box
     * (0,0)-(2,1) gives centre (1,0.5) and extents (1,0.5). Perimeter is twice the width plus
     * twice the height: 2·2 + 2·1 = 6.
     */
    public final static native long AABB_getCenter(long jarg1, AABB jarg1_);
    public final static native long AABB_getExtents(long jarg1, AABB jarg1_);
    public final static native float AABB_getPerimeter(long jarg1, AABB jarg1_);
    /**
     * __SWIG_0 grows this box to also cover the argument. __SWIG_1 overwrites this box with the
     * union of the two arguments. For example, (0,0)-(1,1) combined with (2,-1)-(3,0) gives
     * (0,-1)-(3,1).
     */
    public final static native void AABB_combine__SWIG_0(long jarg1, AABB jarg1_, long jarg2, AABB jarg2_);
    public final static native void AABB_combine__SWIG_1(long jarg1, AABB jarg1_, long jarg2, AABB jarg2_, long jarg3, AABB jarg3_);
    /**
     * True only when the argument lies wholly inside this box. Shared edges count as inside,
     * because Box2D compares the bounds with less-or-equal.
     */
    public final static native boolean AABB_contains(long jarg1, AABB jarg1_, long jarg2, AABB jarg2_);
    /**
     * Output-parameter pattern: the caller builds both a RayCastInput and a RayCastOutput. The
     * boolean reports a hit, and only when it is true does the output hold a normal and a fraction
     * worth reading.
     */
    public final static native boolean AABB_rayCast(long jarg1, AABB jarg1_, long jarg2, RayCastOutput jarg2_, long jarg3, RayCastInput jarg3_);
    /**
     * SWIG widens unsigned C types to the next larger signed Java type: an unsigned byte arrives
     * as short, an unsigned 16-bit value as int and an unsigned 32-bit value as long. That is why
     * this feature marker and the ContactFeature fields below are shorts.
     */
    public final static native short b2_nullFeature_get();
    public final static native void delete_Vec2(long jarg1);
    /**
     * __SWIG_0 is the no-argument constructor. Box2D's default Vec2 constructor sets nothing, so
     * the coordinates are undefined until written, whereas __SWIG_1 sets x and y at once.
     */
    public final static native long new_Vec2__SWIG_0();
    public final static native long new_Vec2__SWIG_1(float jarg1, float jarg2);
    public final static native void Vec2_set(long jarg1, Vec2 jarg1_, float jarg2, float jarg3);
    public final static native void Vec2_x_set(long jarg1, Vec2 jarg1_, float jarg2);
    public final static native float Vec2_x_get(long jarg1, Vec2 jarg1_);
    public final static native void Vec2_y_set(long jarg1, Vec2 jarg1_, float jarg2);
    public final static native float Vec2_y_get(long jarg1, Vec2 jarg1_);
    public final static native void delete_ContactFeature(long jarg1);
    public final static native long new_ContactFeature();
    /**
     * The index and type fields are unsigned bytes on the native side and short here. So 200 reads
     * back as 200, not as a negative number; values above 255 do not fit the native field.
     */
    public final static native void ContactFeature_indexA_set(long jarg1, ContactFeature jarg1_, short jarg2);
    public final static native short ContactFeature_indexA_get(long jarg1, ContactFeature jarg1_);
    public final static native void ContactFeature_indexB_set(long jarg1, ContactFeature jarg1_, short jarg2);
    public final static native short ContactFeature_indexB_get(long jarg1, ContactFeature jarg1_);
    public final static native void ContactFeature_typeA_set(long jarg1, ContactFeature jarg1_, short jarg2);
    public final static native short ContactFeature_typeA_get(long jarg1, ContactFeature jarg1_);
    public final static native void ContactFeature_typeB_set(long jarg1, ContactFeature jarg1_, short jarg2);
    public final static native short ContactFeature_typeB_get(long jarg1, ContactFeature jarg1_);
    public final static native void delete_ContactID(long jarg1);
    public final static native long new_ContactID();
    public final static native void ContactID_cf_set(long jarg1, ContactID jarg1_, long jarg2, ContactFeature jarg2_);
    public final static native long ContactID_cf_get(long jarg1, ContactID jarg1_);
    /**
     * In Box2D, key shares its storage with the four one-byte features in cf, so writing key
     * changes cf and writing cf changes key. It is carried as a long because the native field is
     * an unsigned 32-bit integer, and values above 2147483647 would turn negative in an int.
     */
    public final static native void ContactID_key_set(long jarg1, ContactID jarg1_, long jarg2);
    public final static native long ContactID_key_get(long jarg1, ContactID jarg1_);
    public final static native void delete_Transform(long jarg1);
    public final static native long new_Transform();
    /**
     * Position and rotation are read as separate floats instead of as struct addresses, which
     * avoids allocating wrappers. Rotation comes as the cosine and sine of the angle, so the angle
     * is Math.atan2(sin, cos); for example, cos 0 and sin 1 give π/2.
     */
    public final static native float Transform_getPositionX(long jarg1, Transform jarg1_);
    public final static native float Transform_getPositionY(long jarg1, Transform jarg1_);
    public final static native float Transform_getRotationCos(long jarg1, Transform jarg1_);
    public final static native float Transform_getRotationSin(long jarg1, Transform jarg1_);
    /**
     * Resets the transform to position (0,0) with rotation cosine 1 and sine 0, that is, no
     * rotation.
     */
    public final static native void Transform_setIdentity(long jarg1, Transform jarg1_);
    public final static native void delete_Color(long jarg1);
    public final static native long new_Color__SWIG_0();
    /**
     * __SWIG_0 builds a colour with default components, and __SWIG_1 takes the three float
     * channels in the order r, g, b, as the accessors below show.
     */
    public final static native long new_Color__SWIG_1(float jarg1, float jarg2, float jarg3);
    public final static native void Color_set(long jarg1, Color jarg1_, float jarg2, float jarg3, float jarg4);
    public final static native void Color_r_set(long jarg1, Color jarg1_, float jarg2);
    public final static native float Color_r_get(long jarg1, Color jarg1_);
    public final static native void Color_g_set(long jarg1, Color jarg1_, float jarg2);
    public final static native float Color_g_get(long jarg1, Color jarg1_);
    public final static native void Color_b_set(long jarg1, Color jarg1_, float jarg2);
    public final static native float Color_b_get(long jarg1, Color jarg1_);
    public final static native void delete_Filter(long jarg1);
    public final static native long new_Filter();
    /**
     * categoryBits and maskBits are unsigned 16-bit values carried in an int, so a mask of all
     * ones is 65535, not -1. groupIndex is signed 16-bit and stays a short. In Box2D, two fixtures
     * sharing the same non-zero group index always collide if it is positive and never collide if
     * it is negative; otherwise the category and mask bits decide.
     */
    public final static native void Filter_categoryBits_set(long jarg1, Filter jarg1_, int jarg2);
    public final static native int Filter_categoryBits_get(long jarg1, Filter jarg1_);
    public final static native void Filter_maskBits_set(long jarg1, Filter jarg1_, int jarg2);
    public final static native int Filter_maskBits_get(long jarg1, Filter jarg1_);
    public final static native void Filter_groupIndex_set(long jarg1, Filter jarg1_, short jarg2);
    public final static native short Filter_groupIndex_get(long jarg1, Filter jarg1_);
    public final static native int LIQUIDFUN_EXTERNAL_LANGUAGE_API_get();
    public final static native int _maxTriadDistance_get();
    public final static native int _maxTriadDistanceSquared_get();
    public final static native int _invalidParticleIndex_get();
    public final static native int _maxManifoldPoints_get();
    /**
     * In Box2D, the vertex count given to a polygon must be at least three and must not exceed
     * this limit.
     */
    public final static native int _maxPolygonVertices_get();
    public final static native void delete_ContactImpulse(long jarg1);
    public final static native long new_ContactImpulse();
    /**
     * The impulse arrays mirror fixed-size native arrays sized by the manifold point limit. count
     * says how many leading entries are meaningful: with count 1, only index 0 describes a real
     * contact point.
     */
    public final static native void ContactImpulse_normalImpulses_set(long jarg1, ContactImpulse jarg1_, float[] jarg2);
    public final static native float[] ContactImpulse_normalImpulses_get(long jarg1, ContactImpulse jarg1_);
    public final static native void ContactImpulse_tangentImpulses_set(long jarg1, ContactImpulse jarg1_, float[] jarg2);
    public final static native float[] ContactImpulse_tangentImpulses_get(long jarg1, ContactImpulse jarg1_);
    public final static native void ContactImpulse_count_set(long jarg1, ContactImpulse jarg1_, int jarg2);
    public final static native int ContactImpulse_count_get(long jarg1, ContactImpulse jarg1_);
    public final static native void delete_Jacobian(long jarg1);
    public final static native long new_Jacobian();
    public final static native void Jacobian_linear_set(long jarg1, Jacobian jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long Jacobian_linear_get(long jarg1, Jacobian jarg1_);
    public final static native void Jacobian_angularA_set(long jarg1, Jacobian jarg1_, float jarg2);
    public final static native float Jacobian_angularA_get(long jarg1, Jacobian jarg1_);
    public final static native void Jacobian_angularB_set(long jarg1, Jacobian jarg1_, float jarg2);
    public final static native float Jacobian_angularB_get(long jarg1, Jacobian jarg1_);
    public final static native void delete_JointDef(long jarg1);
    public final static native long new_JointDef();
    /**
     * Joint and body types cross JNI as plain ints matching the native enum, so a Java enum
     * wrapper must map its values to those ints.
     */
    public final static native void JointDef_type_set(long jarg1, JointDef jarg1_, int jarg2);
    public final static native int JointDef_type_get(long jarg1, JointDef jarg1_);
    public final static native void JointDef_bodyA_set(long jarg1, JointDef jarg1_, long jarg2, Body jarg2_);
    public final static native long JointDef_bodyA_get(long jarg1, JointDef jarg1_);
    public final static native void JointDef_bodyB_set(long jarg1, JointDef jarg1_, long jarg2, Body jarg2_);
    public final static native long JointDef_bodyB_get(long jarg1, JointDef jarg1_);
    public final static native void JointDef_collideConnected_set(long jarg1, JointDef jarg1_, boolean jarg2);
    public final static native boolean JointDef_collideConnected_get(long jarg1, JointDef jarg1_);
    /**
     * userData is carried as a Java Object, passed directly as a JNI object reference instead of
     * through a native address.
     */
    public final static native void JointDef_userData_set(long jarg1, JointDef jarg1_, Object jarg2);
    public final static native Object JointDef_userData_get(long jarg1, JointDef jarg1_);
    /**
     * Builds a joint from a definition. The concrete joint kinds in this class have no new_ entry
     * of their own and are made through World calls instead.
     */
    public final static native long new_Joint(long jarg1, JointDef jarg1_);
    public final static native int Joint_getType(long jarg1, Joint jarg1_);
    public final static native long Joint_getBodyA(long jarg1, Joint jarg1_);
    public final static native long Joint_getBodyB(long jarg1, Joint jarg1_);
    public final static native long Joint_getAnchorA(long jarg1, Joint jarg1_);
    public final static native long Joint_getAnchorB(long jarg1, Joint jarg1_);
    /**
     * The float argument is the inverse time step, which the director callback below names invDt.
     * Box2D scales the joint impulse by it, so after a step of 1/60 s you pass 60 to get the force
     * in newtons.
     */
    public final static native long Joint_getReactionForce(long jarg1, Joint jarg1_, float jarg2);
    public final static native float Joint_getReactionTorque(long jarg1, Joint jarg1_, float jarg2);
    public final static native long Joint_getNext__SWIG_0(long jarg1, Joint jarg1_);
    public final static native Object Joint_getUserData(long jarg1, Joint jarg1_);
    public final static native void Joint_setUserData(long jarg1, Joint jarg1_, Object jarg2);
    public final static native boolean Joint_isActive(long jarg1, Joint jarg1_);
    public final static native boolean Joint_getCollideConnected(long jarg1, Joint jarg1_);
    public final static native void Joint_dump(long jarg1, Joint jarg1_);
    /**
     * The SwigExplicit variants call the native base implementation directly and skip the
     * director. A Java subclass that calls super therefore reaches the C++ behaviour instead of
     * looping back into its own override.
     */
    public final static native void Joint_dumpSwigExplicitJoint(long jarg1, Joint jarg1_);
    public final static native void Joint_shiftOrigin(long jarg1, Joint jarg1_, long jarg2, Vec2 jarg2_);
    public final static native void Joint_shiftOriginSwigExplicitJoint(long jarg1, Joint jarg1_, long jarg2, Vec2 jarg2_);
    /**
     * The long is the address of the solver's per-step data. The director upcalls below wrap it in
     * SWIGTYPE_p_b2SolverData as an opaque handle.
     */
    public final static native void Joint_initVelocityConstraints(long jarg1, Joint jarg1_, long jarg2);
    public final static native void Joint_solveVelocityConstraints(long jarg1, Joint jarg1_, long jarg2);
    public final static native boolean Joint_solvePositionConstraints(long jarg1, Joint jarg1_, long jarg2);
    /**
     * Links a Java proxy to its native director object so that native virtual calls come back to
     * the Java override. mem_own says whether the proxy owns the native memory, and weak_global
     * chooses between a weak and a strong JNI global reference to the Java object.
     */
    public final static native void Joint_director_connect(Joint obj, long cptr, boolean mem_own, boolean weak_global);
    /**
     * take_or_release moves ownership of the native object to or from the Java proxy. This changes
     * which side is responsible for freeing it.
     */
    public final static native void Joint_change_ownership(Joint obj, long cptr, boolean take_or_release);
    public final static native void delete_JointEdge(long jarg1);
    public final static native long new_JointEdge();
    /**
     * Edges form a doubly linked list per body through prev and next. other is the body at the far
     * end of the joint. In Box2D the list ends where next is a null address, which arrives here as
     * 0.
     */
    public final static native void JointEdge_other_set(long jarg1, JointEdge jarg1_, long jarg2, Body jarg2_);
    public final static native long JointEdge_other_get(long jarg1, JointEdge jarg1_);
    public final static native void JointEdge_joint_set(long jarg1, JointEdge jarg1_, long jarg2, Joint jarg2_);
    public final static native long JointEdge_joint_get(long jarg1, JointEdge jarg1_);
    public final static native void JointEdge_prev_set(long jarg1, JointEdge jarg1_, long jarg2, JointEdge jarg2_);
    public final static native long JointEdge_prev_get(long jarg1, JointEdge jarg1_);
    public final static native void JointEdge_next_set(long jarg1, JointEdge jarg1_, long jarg2, JointEdge jarg2_);
    public final static native long JointEdge_next_get(long jarg1, JointEdge jarg1_);
    public final static native void delete_Manifold(long jarg1);
    public final static native long new_Manifold();
    public final static native void Manifold_localPoint_set(long jarg1, Manifold jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long Manifold_localPoint_get(long jarg1, Manifold jarg1_);
    public final static native void Manifold_localNormal_set(long jarg1, Manifold jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long Manifold_localNormal_get(long jarg1, Manifold jarg1_);
    /**
     * pointCount says how many entries of points are in use, from zero up to the manifold point
     * limit; entries beyond it carry no meaning.
     */
    public final static native void Manifold_pointCount_set(long jarg1, Manifold jarg1_, int jarg2);
    public final static native int Manifold_pointCount_get(long jarg1, Manifold jarg1_);
    public final static native void Manifold_points_set(long jarg1, Manifold jarg1_, long jarg2, ManifoldPoint jarg2_);
    public final static native long Manifold_points_get(long jarg1, Manifold jarg1_);
    /**
     * The manifold type is an enum value passed as an int. It decides whether localPoint and
     * localNormal are read as circle, face-A or face-B data.
     */
    public final static native void Manifold_type_set(long jarg1, Manifold jarg1_, int jarg2);
    public final static native int Manifold_type_get(long jarg1, Manifold jarg1_);
    public final static native void delete_ManifoldPoint(long jarg1);
    public final static native long new_ManifoldPoint();
    public final static native void ManifoldPoint_localPoint_set(long jarg1, ManifoldPoint jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long ManifoldPoint_localPoint_get(long jarg1, ManifoldPoint jarg1_);
    public final static native void ManifoldPoint_normalImpulse_set(long jarg1, ManifoldPoint jarg1_, float jarg2);
    public final static native float ManifoldPoint_normalImpulse_get(long jarg1, ManifoldPoint jarg1_);
    public final static native void ManifoldPoint_tangentImpulse_set(long jarg1, ManifoldPoint jarg1_, float jarg2);
    public final static native float ManifoldPoint_tangentImpulse_get(long jarg1, ManifoldPoint jarg1_);
    public final static native void ManifoldPoint_id_set(long jarg1, ManifoldPoint jarg1_, long jarg2, ContactID jarg2_);
    public final static native long ManifoldPoint_id_get(long jarg1, ManifoldPoint jarg1_);
    public final static native void delete_RayCastInput(long jarg1);
    public final static native long new_RayCastInput();
    public final static native void RayCastInput_p1_set(long jarg1, RayCastInput jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long RayCastInput_p1_get(long jarg1, RayCastInput jarg1_);
    public final static native void RayCastInput_p2_set(long jarg1, RayCastInput jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long RayCastInput_p2_get(long jarg1, RayCastInput jarg1_);
    /**
     * The ray runs from p1 toward p1 + maxFraction·(p2 − p1). With p1 (0,0), p2 (10,0) and
     * maxFraction 0.5, only x up to 5 is tested, and a reported fraction of 0.3 means a hit at x =
     * 3.
     */
    public final static native void RayCastInput_maxFraction_set(long jarg1, RayCastInput jarg1_, float jarg2);
    public final static native float RayCastInput_maxFraction_get(long jarg1, RayCastInput jarg1_);
    public final static native void delete_RayCastOutput(long jarg1);
    public final static native long new_RayCastOutput();
    public final static native void RayCastOutput_normal_set(long jarg1, RayCastOutput jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long RayCastOutput_normal_get(long jarg1, RayCastOutput jarg1_);
    public final static native void RayCastOutput_fraction_set(long jarg1, RayCastOutput jarg1_, float jarg2);
    public final static native float RayCastOutput_fraction_get(long jarg1, RayCastOutput jarg1_);
    /**
     * Shape has no new_ entry, only delete_Shape further down. Java code therefore gets a Shape
     * only from a concrete subclass and its SWIGUpcast, or from an address returned by the native
     * side. In Box2D, a chain reports one child per edge, so four vertices give three children;
     * the other shapes report one.
     */
    public final static native int Shape_getChildCount(long jarg1, Shape jarg1_);
    public final static native boolean Shape_testPoint(long jarg1, Shape jarg1_, long jarg2, Transform jarg2_, long jarg3, Vec2 jarg3_);
    /**
     * MassData has no new_ entry in this class; instances are filled in through the output
     * parameter of computeMass, Fixture_getMassData or Body_getMassData.
     */
    public final static native void delete_MassData(long jarg1);
    public final static native void MassData_mass_set(long jarg1, MassData jarg1_, float jarg2);
    public final static native float MassData_mass_get(long jarg1, MassData jarg1_);
    public final static native void MassData_center_set(long jarg1, MassData jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long MassData_center_get(long jarg1, MassData jarg1_);
    public final static native void MassData_I_set(long jarg1, MassData jarg1_, float jarg2);
    public final static native float MassData_I_get(long jarg1, MassData jarg1_);
    /**
     * Writes mass, centre and rotational inertia into the MassData passed in, computed from the
     * shape's area and the given density. A density of zero yields zero mass.
     */
    public final static native void Shape_computeMass(long jarg1, Shape jarg1_, long jarg2, MassData jarg2_, float jarg3);
    public final static native void Shape_type_set(long jarg1, Shape jarg1_, int jarg2);
    public final static native int Shape_type_get(long jarg1, Shape jarg1_);
    public final static native void Shape_radius_set(long jarg1, Shape jarg1_, float jarg2);
    public final static native float Shape_radius_get(long jarg1, Shape jarg1_);
    public final static native void delete_ContactEdge(long jarg1);
    public final static native long new_ContactEdge();
    /**
     * Contact edges form a per-body doubly linked list just like joint edges, with other being the
     * body touching this one through the listed contact.
     */
    public final static native void ContactEdge_other_set(long jarg1, ContactEdge jarg1_, long jarg2, Body jarg2_);
    public final static native long ContactEdge_other_get(long jarg1, ContactEdge jarg1_);
    public final static native void ContactEdge_contact_set(long jarg1, ContactEdge jarg1_, long jarg2, Contact jarg2_);
    public final static native long ContactEdge_contact_get(long jarg1, ContactEdge jarg1_);
    public final static native void ContactEdge_prev_set(long jarg1, ContactEdge jarg1_, long jarg2, ContactEdge jarg2_);
    public final static native long ContactEdge_prev_get(long jarg1, ContactEdge jarg1_);
    public final static native void ContactEdge_next_set(long jarg1, ContactEdge jarg1_, long jarg2, ContactEdge jarg2_);
    public final static native long ContactEdge_next_get(long jarg1, ContactEdge jarg1_);
    /**
     * The plain entry dispatches through the native virtual, which for a Java-backed listener
     * comes back up into Java. The SwigExplicit entry runs only the native base version, and that
     * is what a Java override's super call must use to avoid recursion.
     */
    public final static native void ContactListener_beginContact(long jarg1, ContactListener jarg1_, long jarg2, Contact jarg2_);
    public final static native void ContactListener_beginContactSwigExplicitContactListener(long jarg1, ContactListener jarg1_, long jarg2, Contact jarg2_);
    public final static native void ContactListener_endContact(long jarg1, ContactListener jarg1_, long jarg2, Contact jarg2_);
    public final static native void ContactListener_endContactSwigExplicitContactListener(long jarg1, ContactListener jarg1_, long jarg2, Contact jarg2_);
    public final static native void ContactListener_postSolve(long jarg1, ContactListener jarg1_, long jarg2, Contact jarg2_, long jarg3, ContactImpulse jarg3_);
    public final static native void ContactListener_postSolveSwigExplicitContactListener(long jarg1, ContactListener jarg1_, long jarg2, Contact jarg2_, long jarg3, ContactImpulse jarg3_);
    /**
     * A ContactListener created here is a director object: after director_connect, native contact
     * events for it are forwarded to the SwigDirector_ContactListener methods below.
     */
    public final static native void delete_ContactListener(long jarg1);
    public final static native long new_ContactListener();
    public final static native void ContactListener_director_connect(ContactListener obj, long cptr, boolean mem_own, boolean weak_global);
    public final static native void ContactListener_change_ownership(ContactListener obj, long cptr, boolean take_or_release);
    public final static native void delete_ChainShape(long jarg1);
    public final static native long new_ChainShape();
    /**
     * SWIGUpcast converts a derived-class address into the address of its base class. With C++
     * inheritance the two can differ, so a ChainShape address must pass through this before being
     * used anywhere a Shape is expected.
     */
    public final static native long ChainShape_SWIGUpcast(long jarg1);
    /**
     * The vertex data arrives as two float arrays with the count passed separately, so the count
     * must not exceed what those arrays hold.
     */
    public final static native void ChainShape_createChain(long jarg1, ChainShape jarg1_, float[] jarg2, float[] jarg3, int jarg4);
    public final static native void delete_RayCastCallback(long jarg1);
    /**
     * In Box2D, the returned fraction steers the ray cast: -1 ignores this fixture, 0 stops the
     * cast, a fraction clips the ray to that point and 1 continues unclipped. The particle variant
     * carries the particle's index as an extra int.
     */
    public final static native float RayCastCallback_reportFixture(long jarg1, RayCastCallback jarg1_, long jarg2, Fixture jarg2_, long jarg3, Vec2 jarg3_, long jarg4, Vec2 jarg4_, float jarg5);
    public final static native float RayCastCallback_reportParticle(long jarg1, RayCastCallback jarg1_, long jarg2, ParticleSystem jarg2_, int jarg3, long jarg4, Vec2 jarg4_, long jarg5, Vec2 jarg5_, float jarg6);
    /**
     * Returning false skips every particle in that system during the ray cast.
     */
    public final static native boolean RayCastCallback_shouldQueryParticleSystem(long jarg1, RayCastCallback jarg1_, long jarg2, ParticleSystem jarg2_);
    public final static native void delete_Draw(long jarg1);
    public final static native long new_Draw();
    /**
     * Polygon vertices cross as a raw byte array with the vertex count separate; the colour is
     * passed by address.
     */
    public final static native void Draw_drawPolygon(long jarg1, Draw jarg1_, byte[] jarg2, int jarg3, long jarg4, Color jarg4_);
    public final static native void Draw_drawSolidPolygon(long jarg1, Draw jarg1_, byte[] jarg2, int jarg3, long jarg4, Color jarg4_);
    public final static native void Draw_drawCircle(long jarg1, Draw jarg1_, long jarg2, Vec2 jarg2_, float jarg3, long jarg4, Color jarg4_);
    public final static native void Draw_drawSolidCircle(long jarg1, Draw jarg1_, long jarg2, Vec2 jarg2_, float jarg3, long jarg4, Vec2 jarg4_, long jarg5, Color jarg5_);
    public final static native void Draw_drawParticles(long jarg1, Draw jarg1_, byte[] jarg2, float jarg3, byte[] jarg4, int jarg5);
    public final static native void Draw_drawSegment(long jarg1, Draw jarg1_, long jarg2, Vec2 jarg2_, long jarg3, Vec2 jarg3_, long jarg4, Color jarg4_);
    public final static native void Draw_drawTransform(long jarg1, Draw jarg1_, long jarg2, Transform jarg2_);
    /**
     * Draw flags are an unsigned 32-bit mask and so travel as a long. setFlags replaces the whole
     * mask.
     */
    public final static native void Draw_setFlags(long jarg1, Draw jarg1_, long jarg2);
    public final static native long Draw_getFlags(long jarg1, Draw jarg1_);
    /**
     * Box2D ORs the given bits into the mask on append and ANDs it with their complement on clear.
     * For example, a mask of 0b0011 after clearing 0b0001 is 0b0010.
     */
    public final static native void Draw_appendFlags(long jarg1, Draw jarg1_, long jarg2);
    public final static native void Draw_clearFlags(long jarg1, Draw jarg1_, long jarg2);
    public final static native void Draw_director_connect(Draw obj, long cptr, boolean mem_own, boolean weak_global);
    public final static native void Draw_change_ownership(Draw obj, long cptr, boolean take_or_release);
    public final static native void delete_QueryCallback(long jarg1);
    public final static native long new_QueryCallback();
    /**
     * In Box2D, returning true continues the region query and false stops it at once.
     */
    public final static native boolean QueryCallback_reportFixture(long jarg1, QueryCallback jarg1_, long jarg2, Fixture jarg2_);
    public final static native boolean QueryCallback_reportParticle(long jarg1, QueryCallback jarg1_, long jarg2, ParticleSystem jarg2_, int jarg3);
    public final static native boolean QueryCallback_reportParticleSwigExplicitQueryCallback(long jarg1, QueryCallback jarg1_, long jarg2, ParticleSystem jarg2_, int jarg3);
    public final static native boolean QueryCallback_shouldQueryParticleSystem(long jarg1, QueryCallback jarg1_, long jarg2, ParticleSystem jarg2_);
    public final static native boolean QueryCallback_shouldQueryParticleSystemSwigExplicitQueryCallback(long jarg1, QueryCallback jarg1_, long jarg2, ParticleSystem jarg2_);
    public final static native void QueryCallback_director_connect(QueryCallback obj, long cptr, boolean mem_own, boolean weak_global);
    public final static native void QueryCallback_change_ownership(QueryCallback obj, long cptr, boolean take_or_release);
    public final static native void delete_ParticleColor(long jarg1);
    public final static native long new_ParticleColor__SWIG_0();
    /**
     * The four channels are unsigned bytes on the native side, so they travel as shorts and hold 0
     * to 255; 255 would be -1 in a Java byte.
     */
    public final static native long new_ParticleColor__SWIG_1(short jarg1, short jarg2, short jarg3, short jarg4);
    /**
     * __SWIG_2 builds a byte-channel colour from a float Color.
     */
    public final static native long new_ParticleColor__SWIG_2(long jarg1, Color jarg1_);
    public final static native void ParticleColor_r_set(long jarg1, ParticleColor jarg1_, short jarg2);
    public final static native short ParticleColor_r_get(long jarg1, ParticleColor jarg1_);
    public final static native void ParticleColor_g_set(long jarg1, ParticleColor jarg1_, short jarg2);
    public final static native short ParticleColor_g_get(long jarg1, ParticleColor jarg1_);
    public final static native void ParticleColor_b_set(long jarg1, ParticleColor jarg1_, short jarg2);
    public final static native short ParticleColor_b_get(long jarg1, ParticleColor jarg1_);
    public final static native void ParticleColor_a_set(long jarg1, ParticleColor jarg1_, short jarg2);
    public final static native short ParticleColor_a_get(long jarg1, ParticleColor jarg1_);
    /**
     * True when all four channels, alpha included, are zero.
     */
    public final static native boolean ParticleColor_isZero(long jarg1, ParticleColor jarg1_);
    public final static native void ParticleColor_set__SWIG_0(long jarg1, ParticleColor jarg1_, short jarg2, short jarg3, short jarg4, short jarg5);
    public final static native void ParticleColor_set__SWIG_1(long jarg1, ParticleColor jarg1_, long jarg2, Color jarg2_);
    /**
     * Blends this colour and the argument in place; the int strength controls how far each moves
     * toward the other, so both colours change.
     */
    public final static native void ParticleColor_mix(long jarg1, ParticleColor jarg1_, long jarg2, ParticleColor jarg2_, int jarg3);
    public final static native void ParticleColor_mixColors(long jarg1, ParticleColor jarg1_, long jarg2, ParticleColor jarg2_, int jarg3);
    public final static native boolean ParticleColor_equals(long jarg1, ParticleColor jarg1_, long jarg2, ParticleColor jarg2_);
    /**
     * Reads and writes a single native global colour. The setter overwrites the value every other
     * reader sees, so it acts as process-wide shared state.
     */
    public final static native long b2ParticleColor_zero_get();
    public final static native void b2ParticleColor_zero_set(long jarg1, ParticleColor jarg1_);
    public final static native void delete_ParticleDef(long jarg1);
    public final static native long new_ParticleDef();
    /**
     * Particle behaviour flags form an unsigned 32-bit mask, carried as a long.
     */
    public final static native void ParticleDef_flags_set(long jarg1, ParticleDef jarg1_, long jarg2);
    public final static native long ParticleDef_flags_get(long jarg1, ParticleDef jarg1_);
    public final static native void ParticleDef_position_set(long jarg1, ParticleDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long ParticleDef_position_get(long jarg1, ParticleDef jarg1_);
    public final static native void ParticleDef_velocity_set(long jarg1, ParticleDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long ParticleDef_velocity_get(long jarg1, ParticleDef jarg1_);
    public final static native void ParticleDef_color_set(long jarg1, ParticleDef jarg1_, long jarg2, ParticleColor jarg2_);
    public final static native long ParticleDef_color_get(long jarg1, ParticleDef jarg1_);
    /**
     * In LiquidFun, a lifetime of zero or less means the particle lives until it is destroyed
     * explicitly.
     */
    public final static native void ParticleDef_lifetime_set(long jarg1, ParticleDef jarg1_, float jarg2);
    public final static native float ParticleDef_lifetime_get(long jarg1, ParticleDef jarg1_);
    public final static native void ParticleDef_group_set(long jarg1, ParticleDef jarg1_, long jarg2, ParticleGroup jarg2_);
    public final static native long ParticleDef_group_get(long jarg1, ParticleDef jarg1_);
    /**
     * Sets the position from two floats so callers need not allocate a Vec2 wrapper; setColor
     * likewise takes the four channels as ints, so 0 to 255 can be passed without a cast.
     */
    public final static native void ParticleDef_setPosition(long jarg1, ParticleDef jarg1_, float jarg2, float jarg3);
    public final static native void ParticleDef_setColor(long jarg1, ParticleDef jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
    public final static native void delete_ParticlePair(long jarg1);
    public final static native long new_ParticlePair();
    /**
     * Pairs and triads refer to particles by int index into the system's buffers, not by address.
     */
    public final static native void ParticlePair_indexA_set(long jarg1, ParticlePair jarg1_, int jarg2);
    public final static native int ParticlePair_indexA_get(long jarg1, ParticlePair jarg1_);
    public final static native void ParticlePair_indexB_set(long jarg1, ParticlePair jarg1_, int jarg2);
    public final static native int ParticlePair_indexB_get(long jarg1, ParticlePair jarg1_);
    public final static native void ParticlePair_strength_set(long jarg1, ParticlePair jarg1_, float jarg2);
    public final static native float ParticlePair_strength_get(long jarg1, ParticlePair jarg1_);
    public final static native void ParticlePair_distance_set(long jarg1, ParticlePair jarg1_, float jarg2);
    public final static native float ParticlePair_distance_get(long jarg1, ParticlePair jarg1_);
    public final static native void ParticlePair_flags_set(long jarg1, ParticlePair jarg1_, long jarg2);
    public final static native long ParticlePair_flags_get(long jarg1, ParticlePair jarg1_);
    public final static native void delete_ParticleTriad(long jarg1);
    public final static native long new_ParticleTriad();
    public final static native void ParticleTriad_indexA_set(long jarg1, ParticleTriad jarg1_, int jarg2);
    public final static native int ParticleTriad_indexA_get(long jarg1, ParticleTriad jarg1_);
    public final static native void ParticleTriad_indexB_set(long jarg1, ParticleTriad jarg1_, int jarg2);
    public final static native int ParticleTriad_indexB_get(long jarg1, ParticleTriad jarg1_);
    public final static native void ParticleTriad_indexC_set(long jarg1, ParticleTriad jarg1_, int jarg2);
    public final static native int ParticleTriad_indexC_get(long jarg1, ParticleTriad jarg1_);
    public final static native void ParticleTriad_flags_set(long jarg1, ParticleTriad jarg1_, long jarg2);
    public final static native long ParticleTriad_flags_get(long jarg1, ParticleTriad jarg1_);
    public final static native void ParticleTriad_strength_set(long jarg1, ParticleTriad jarg1_, float jarg2);
    public final static native float ParticleTriad_strength_get(long jarg1, ParticleTriad jarg1_);
    /**
     * pa, pb and pc are Vec2 fields held by address like the other struct-typed members, while ka,
     * kb, kc and s are plain floats.
     */
    public final static native void ParticleTriad_pa_set(long jarg1, ParticleTriad jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long ParticleTriad_pa_get(long jarg1, ParticleTriad jarg1_);
    public final static native void ParticleTriad_pb_set(long jarg1, ParticleTriad jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long ParticleTriad_pb_get(long jarg1, ParticleTriad jarg1_);
    public final static native void ParticleTriad_pc_set(long jarg1, ParticleTriad jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long ParticleTriad_pc_get(long jarg1, ParticleTriad jarg1_);
    public final static native void ParticleTriad_ka_set(long jarg1, ParticleTriad jarg1_, float jarg2);
    public final static native float ParticleTriad_ka_get(long jarg1, ParticleTriad jarg1_);
    public final static native void ParticleTriad_kb_set(long jarg1, ParticleTriad jarg1_, float jarg2);
    public final static native float ParticleTriad_kb_get(long jarg1, ParticleTriad jarg1_);
    public final static native void ParticleTriad_kc_set(long jarg1, ParticleTriad jarg1_, float jarg2);
    public final static native float ParticleTriad_kc_get(long jarg1, ParticleTriad jarg1_);
    public final static native void ParticleTriad_s_set(long jarg1, ParticleTriad jarg1_, float jarg2);
    public final static native float ParticleTriad_s_get(long jarg1, ParticleTriad jarg1_);
    public final static native void delete_ContactFilter(long jarg1);
    public final static native long new_ContactFilter();
    /**
     * The three overloads cover fixture-fixture, fixture-particle and particle-particle pairs;
     * particles are named by the system plus an int index.
     */
    public final static native boolean ContactFilter_shouldCollide__SWIG_0(long jarg1, ContactFilter jarg1_, long jarg2, Fixture jarg2_, long jarg3, Fixture jarg3_);
    public final static native boolean ContactFilter_shouldCollide__SWIG_1(long jarg1, ContactFilter jarg1_, long jarg2, Fixture jarg2_, long jarg3, ParticleSystem jarg3_, int jarg4);
    public final static native boolean ContactFilter_shouldCollide__SWIG_2(long jarg1, ContactFilter jarg1_, long jarg2, ParticleSystem jarg2_, int jarg3, int jarg4);
    public final static native void delete_DistanceJointDef(long jarg1);
    /**
     * Converts a DistanceJointDef address into a JointDef address, which is needed before passing
     * the definition to World_createJoint.
     */
    public final static native long DistanceJointDef_SWIGUpcast(long jarg1);
    public final static native long new_DistanceJointDef();
    public final static native void DistanceJointDef_localAnchorA_set(long jarg1, DistanceJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long DistanceJointDef_localAnchorA_get(long jarg1, DistanceJointDef jarg1_);
    public final static native void DistanceJointDef_localAnchorB_set(long jarg1, DistanceJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long DistanceJointDef_localAnchorB_get(long jarg1, DistanceJointDef jarg1_);
    public final static native void DistanceJointDef_length_set(long jarg1, DistanceJointDef jarg1_, float jarg2);
    public final static native float DistanceJointDef_length_get(long jarg1, DistanceJointDef jarg1_);
    public final static native void DistanceJointDef_frequencyHz_set(long jarg1, DistanceJointDef jarg1_, float jarg2);
    public final static native float DistanceJointDef_frequencyHz_get(long jarg1, DistanceJointDef jarg1_);
    public final static native void DistanceJointDef_dampingRatio_set(long jarg1, DistanceJointDef jarg1_, float jarg2);
    public final static native float DistanceJointDef_dampingRatio_get(long jarg1, DistanceJointDef jarg1_);
    /**
     * Takes two bodies and two anchors in world coordinates. Box2D turns the anchors into local
     * ones and sets length to their distance, so anchors (0,0) and (3,4) give length 5.
     */
    public final static native void DistanceJointDef_initialize(long jarg1, DistanceJointDef jarg1_, long jarg2, Body jarg2_, long jarg3, Body jarg3_, long jarg4, Vec2 jarg4_, long jarg5, Vec2 jarg5_);
    /**
     * Concrete joints have getters and setters here but no delete_ entry. In Box2D a joint belongs
     * to its world and is freed by it.
     */
    public final static native long DistanceJoint_SWIGUpcast(long jarg1);
    public final static native long DistanceJoint_getAnchorA(long jarg1, DistanceJoint jarg1_);
    public final static native long DistanceJoint_getAnchorB(long jarg1, DistanceJoint jarg1_);
    public final static native long DistanceJoint_getReactionForce(long jarg1, DistanceJoint jarg1_, float jarg2);
    public final static native float DistanceJoint_getReactionTorque(long jarg1, DistanceJoint jarg1_, float jarg2);
    public final static native long DistanceJoint_getLocalAnchorA(long jarg1, DistanceJoint jarg1_);
    public final static native long DistanceJoint_getLocalAnchorB(long jarg1, DistanceJoint jarg1_);
    public final static native void DistanceJoint_setLength(long jarg1, DistanceJoint jarg1_, float jarg2);
    public final static native float DistanceJoint_getLength(long jarg1, DistanceJoint jarg1_);
    /**
     * In Box2D a frequency of zero turns off softness and makes the distance rigid; the damping
     * ratio matters only when the frequency is positive.
     */
    public final static native void DistanceJoint_setFrequency(long jarg1, DistanceJoint jarg1_, float jarg2);
    public final static native float DistanceJoint_getFrequency(long jarg1, DistanceJoint jarg1_);
    public final static native void DistanceJoint_setDampingRatio(long jarg1, DistanceJoint jarg1_, float jarg2);
    public final static native float DistanceJoint_getDampingRatio(long jarg1, DistanceJoint jarg1_);
    public final static native void DistanceJoint_dump(long jarg1, DistanceJoint jarg1_);
    public final static native void delete_FrictionJointDef(long jarg1);
    public final static native long FrictionJointDef_SWIGUpcast(long jarg1);
    public final static native long new_FrictionJointDef();
    public final static native void FrictionJointDef_localAnchorA_set(long jarg1, FrictionJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long FrictionJointDef_localAnchorA_get(long jarg1, FrictionJointDef jarg1_);
    public final static native void FrictionJointDef_localAnchorB_set(long jarg1, FrictionJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long FrictionJointDef_localAnchorB_get(long jarg1, FrictionJointDef jarg1_);
    public final static native void FrictionJointDef_maxForce_set(long jarg1, FrictionJointDef jarg1_, float jarg2);
    public final static native float FrictionJointDef_maxForce_get(long jarg1, FrictionJointDef jarg1_);
    public final static native void FrictionJointDef_maxTorque_set(long jarg1, FrictionJointDef jarg1_, float jarg2);
    public final static native float FrictionJointDef_maxTorque_get(long jarg1, FrictionJointDef jarg1_);
    /**
     * Takes two bodies and one world anchor, which Box2D stores as a local anchor on each body.
     */
    public final static native void FrictionJointDef_initialize(long jarg1, FrictionJointDef jarg1_, long jarg2, Body jarg2_, long jarg3, Body jarg3_, long jarg4, Vec2 jarg4_);
    public final static native long FrictionJoint_SWIGUpcast(long jarg1);
    public final static native long FrictionJoint_getAnchorA(long jarg1, FrictionJoint jarg1_);
    public final static native long FrictionJoint_getAnchorB(long jarg1, FrictionJoint jarg1_);
    public final static native long FrictionJoint_getReactionForce(long jarg1, FrictionJoint jarg1_, float jarg2);
    public final static native float FrictionJoint_getReactionTorque(long jarg1, FrictionJoint jarg1_, float jarg2);
    public final static native long FrictionJoint_getLocalAnchorA(long jarg1, FrictionJoint jarg1_);
    public final static native long FrictionJoint_getLocalAnchorB(long jarg1, FrictionJoint jarg1_);
    /**
     * maxForce and maxTorque cap the friction the joint applies; raising them makes it resist
     * sliding and turning more strongly.
     */
    public final static native void FrictionJoint_setMaxForce(long jarg1, FrictionJoint jarg1_, float jarg2);
    public final static native float FrictionJoint_getMaxForce(long jarg1, FrictionJoint jarg1_);
    public final static native void FrictionJoint_setMaxTorque(long jarg1, FrictionJoint jarg1_, float jarg2);
    public final static native float FrictionJoint_getMaxTorque(long jarg1, FrictionJoint jarg1_);
    public final static native void FrictionJoint_dump(long jarg1, FrictionJoint jarg1_);
    public final static native void delete_GearJointDef(long jarg1);
    public final static native long GearJointDef_SWIGUpcast(long jarg1);
    public final static native long new_GearJointDef();
    /**
     * In Box2D the two joints coupled by a gear must each be a revolute or a prismatic joint, and
     * both must exist when the gear is created.
     */
    public final static native void GearJointDef_joint1_set(long jarg1, GearJointDef jarg1_, long jarg2, Joint jarg2_);
    public final static native long GearJointDef_joint1_get(long jarg1, GearJointDef jarg1_);
    public final static native void GearJointDef_joint2_set(long jarg1, GearJointDef jarg1_, long jarg2, Joint jarg2_);
    public final static native long GearJointDef_joint2_get(long jarg1, GearJointDef jarg1_);
    /**
     * The ratio links the two joint coordinates as coordinate1 + ratio·coordinate2 = constant, so
     * a ratio of 2 moves joint one twice as far in the opposite sense.
     */
    public final static native void GearJointDef_ratio_set(long jarg1, GearJointDef jarg1_, float jarg2);
    public final static native float GearJointDef_ratio_get(long jarg1, GearJointDef jarg1_);
    public final static native long GearJoint_SWIGUpcast(long jarg1);
    public final static native long GearJoint_getJoint1(long jarg1, GearJoint jarg1_);
    public final static native long GearJoint_getJoint2(long jarg1, GearJoint jarg1_);
    public final static native void GearJoint_setRatio(long jarg1, GearJoint jarg1_, float jarg2);
    public final static native float GearJoint_getRatio(long jarg1, GearJoint jarg1_);
    public final static native long GearJoint_getAnchorA(long jarg1, GearJoint jarg1_);
    public final static native long GearJoint_getAnchorB(long jarg1, GearJoint jarg1_);
    public final static native long GearJoint_getReactionForce(long jarg1, GearJoint jarg1_, float jarg2);
    public final static native float GearJoint_getReactionTorque(long jarg1, GearJoint jarg1_, float jarg2);
    public final static native void GearJoint_dump(long jarg1, GearJoint jarg1_);
    public final static native void delete_MotorJointDef(long jarg1);
    public final static native long MotorJointDef_SWIGUpcast(long jarg1);
    public final static native long new_MotorJointDef();
    /**
     * The offsets give the target position and angle of body B relative to body A.
     */
    public final static native void MotorJointDef_linearOffset_set(long jarg1, MotorJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long MotorJointDef_linearOffset_get(long jarg1, MotorJointDef jarg1_);
    public final static native void MotorJointDef_angularOffset_set(long jarg1, MotorJointDef jarg1_, float jarg2);
    public final static native float MotorJointDef_angularOffset_get(long jarg1, MotorJointDef jarg1_);
    public final static native void MotorJointDef_maxForce_set(long jarg1, MotorJointDef jarg1_, float jarg2);
    public final static native float MotorJointDef_maxForce_get(long jarg1, MotorJointDef jarg1_);
    public final static native void MotorJointDef_maxTorque_set(long jarg1, MotorJointDef jarg1_, float jarg2);
    public final static native float MotorJointDef_maxTorque_get(long jarg1, MotorJointDef jarg1_);
    /**
     * Box2D documents the correction factor as lying in [0,1]: 0 applies no position correction
     * and 1 corrects fully each step.
     */
    public final static native void MotorJointDef_correctionFactor_set(long jarg1, MotorJointDef jarg1_, float jarg2);
    public final static native float MotorJointDef_correctionFactor_get(long jarg1, MotorJointDef jarg1_);
    /**
     * In Box2D, this sets linearOffset and angularOffset from the bodies' current poses, so the
     * motor starts by holding them where they are.
     */
    public final static native void MotorJointDef_initialize(long jarg1, MotorJointDef jarg1_, long jarg2, Body jarg2_, long jarg3, Body jarg3_);
    public final static native long MotorJoint_SWIGUpcast(long jarg1);
    public final static native long MotorJoint_getAnchorA(long jarg1, MotorJoint jarg1_);
    public final static native long MotorJoint_getAnchorB(long jarg1, MotorJoint jarg1_);
    public final static native long MotorJoint_getReactionForce(long jarg1, MotorJoint jarg1_, float jarg2);
    public final static native float MotorJoint_getReactionTorque(long jarg1, MotorJoint jarg1_, float jarg2);
    public final static native void MotorJoint_setLinearOffset(long jarg1, MotorJoint jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long MotorJoint_getLinearOffset(long jarg1, MotorJoint jarg1_);
    public final static native void MotorJoint_setAngularOffset(long jarg1, MotorJoint jarg1_, float jarg2);
    public final static native float MotorJoint_getAngularOffset(long jarg1, MotorJoint jarg1_);
    public final static native void MotorJoint_setMaxForce(long jarg1, MotorJoint jarg1_, float jarg2);
    public final static native float MotorJoint_getMaxForce(long jarg1, MotorJoint jarg1_);
    public final static native void MotorJoint_setMaxTorque(long jarg1, MotorJoint jarg1_, float jarg2);
    public final static native float MotorJoint_getMaxTorque(long jarg1, MotorJoint jarg1_);
    public final static native void MotorJoint_setCorrectionFactor(long jarg1, MotorJoint jarg1_, float jarg2);
    public final static native float MotorJoint_getCorrectionFactor(long jarg1, MotorJoint jarg1_);
    public final static native void MotorJoint_dump(long jarg1, MotorJoint jarg1_);
    public final static native void delete_PrismaticJointDef(long jarg1);
    public final static native long PrismaticJointDef_SWIGUpcast(long jarg1);
    public final static native long new_PrismaticJointDef();
    public final static native void PrismaticJointDef_localAnchorA_set(long jarg1, PrismaticJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long PrismaticJointDef_localAnchorA_get(long jarg1, PrismaticJointDef jarg1_);
    public final static native void PrismaticJointDef_localAnchorB_set(long jarg1, PrismaticJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long PrismaticJointDef_localAnchorB_get(long jarg1, PrismaticJointDef jarg1_);
    /**
     * The axis is given in body A's frame; Box2D expects it to have unit length.
     */
    public final static native void PrismaticJointDef_localAxisA_set(long jarg1, PrismaticJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long PrismaticJointDef_localAxisA_get(long jarg1, PrismaticJointDef jarg1_);
    public final static native void PrismaticJointDef_referenceAngle_set(long jarg1, PrismaticJointDef jarg1_, float jarg2);
    public final static native float PrismaticJointDef_referenceAngle_get(long jarg1, PrismaticJointDef jarg1_);
    public final static native void PrismaticJointDef_enableLimit_set(long jarg1, PrismaticJointDef jarg1_, boolean jarg2);
    public final static native boolean PrismaticJointDef_enableLimit_get(long jarg1, PrismaticJointDef jarg1_);
    /**
     * The translation limits are distances along the axis from the anchor. They take effect only
     * when enableLimit is set.
     */
    public final static native void PrismaticJointDef_lowerTranslation_set(long jarg1, PrismaticJointDef jarg1_, float jarg2);
    public final static native float PrismaticJointDef_lowerTranslation_get(long jarg1, PrismaticJointDef jarg1_);
    public final static native void PrismaticJointDef_upperTranslation_set(long jarg1, PrismaticJointDef jarg1_, float jarg2);
    public final static native float PrismaticJointDef_upperTranslation_get(long jarg1, PrismaticJointDef jarg1_);
    public final static native void PrismaticJointDef_enableMotor_set(long jarg1, PrismaticJointDef jarg1_, boolean jarg2);
    public final static native boolean PrismaticJointDef_enableMotor_get(long jarg1, PrismaticJointDef jarg1_);
    public final static native void PrismaticJointDef_maxMotorForce_set(long jarg1, PrismaticJointDef jarg1_, float jarg2);
    public final static native float PrismaticJointDef_maxMotorForce_get(long jarg1, PrismaticJointDef jarg1_);
    public final static native void PrismaticJointDef_motorSpeed_set(long jarg1, PrismaticJointDef jarg1_, float jarg2);
    public final static native float PrismaticJointDef_motorSpeed_get(long jarg1, PrismaticJointDef jarg1_);
    /**
     * Takes a world anchor and a world axis. Box2D stores them as local anchors and a normalized
     * local axis, and records the current angle difference as the reference angle.
     */
    public final static native void PrismaticJointDef_initialize(long jarg1, PrismaticJointDef jarg1_, long jarg2, Body jarg2_, long jarg3, Body jarg3_, long jarg4, Vec2 jarg4_, long jarg5, Vec2 jarg5_);
    public final static native long PrismaticJoint_SWIGUpcast(long jarg1);
    public final static native long PrismaticJoint_getAnchorA(long jarg1, PrismaticJoint jarg1_);
    public final static native long PrismaticJoint_getAnchorB(long jarg1, PrismaticJoint jarg1_);
    public final static native long PrismaticJoint_getReactionForce(long jarg1, PrismaticJoint jarg1_, float jarg2);
    public final static native float PrismaticJoint_getReactionTorque(long jarg1, PrismaticJoint jarg1_, float jarg2);
    public final static native long PrismaticJoint_getLocalAnchorA(long jarg1, PrismaticJoint jarg1_);
    public final static native long PrismaticJoint_getLocalAnchorB(long jarg1, PrismaticJoint jarg1_);
    public final static native long PrismaticJoint_getLocalAxisA(long jarg1, PrismaticJoint jarg1_);
    public final static native float PrismaticJoint_getReferenceAngle(long jarg1, PrismaticJoint jarg1_);
    public final static native float PrismaticJoint_getJointTranslation(long jarg1, PrismaticJoint jarg1_);
    public final static native float PrismaticJoint_getJointSpeed(long jarg1, PrismaticJoint jarg1_);
    public final static native boolean PrismaticJoint_isLimitEnabled(long jarg1, PrismaticJoint jarg1_);
    public final static native void PrismaticJoint_enableLimit(long jarg1, PrismaticJoint jarg1_, boolean jarg2);
    public final static native float PrismaticJoint_getLowerLimit(long jarg1, PrismaticJoint jarg1_);
    public final static native float PrismaticJoint_getUpperLimit(long jarg1, PrismaticJoint jarg1_);
    /**
     * Sets the lower and then the upper limit in one call; Box2D requires lower not to exceed
     * upper.
     */
    public final static native void PrismaticJoint_setLimits(long jarg1, PrismaticJoint jarg1_, float jarg2, float jarg3);
    public final static native boolean PrismaticJoint_isMotorEnabled(long jarg1, PrismaticJoint jarg1_);
    public final static native void PrismaticJoint_enableMotor(long jarg1, PrismaticJoint jarg1_, boolean jarg2);
    public final static native void PrismaticJoint_setMotorSpeed(long jarg1, PrismaticJoint jarg1_, float jarg2);
    public final static native float PrismaticJoint_getMotorSpeed(long jarg1, PrismaticJoint jarg1_);
    public final static native void PrismaticJoint_setMaxMotorForce(long jarg1, PrismaticJoint jarg1_, float jarg2);
    public final static native float PrismaticJoint_getMaxMotorForce(long jarg1, PrismaticJoint jarg1_);
    /**
     * Like the reaction queries, this takes the inverse time step and scales the motor impulse by
     * it: after a step of 1/60 s, pass 60.
     */
    public final static native float PrismaticJoint_getMotorForce(long jarg1, PrismaticJoint jarg1_, float jarg2);
    public final static native void PrismaticJoint_dump(long jarg1, PrismaticJoint jarg1_);
    public final static native void delete_ClipVertex(long jarg1);
    public final static native long new_ClipVertex();
    /**
     * Clip vertices pair a point with the contact ID that names which features produced it.
     */
    public final static native void ClipVertex_v_set(long jarg1, ClipVertex jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long ClipVertex_v_get(long jarg1, ClipVertex jarg1_);
    public final static native void ClipVertex_id_set(long jarg1, ClipVertex jarg1_, long jarg2, ContactID jarg2_);
    public final static native long ClipVertex_id_get(long jarg1, ClipVertex jarg1_);
    public final static native void delete_ContactRegister(long jarg1);
    public final static native long new_ContactRegister();
    /**
     * createFcn and destroyFcn are native function addresses passed around as raw longs; Java can
     * store them but cannot call them.
     */
    public final static native void ContactRegister_createFcn_set(long jarg1, ContactRegister jarg1_, long jarg2);
    public final static native long ContactRegister_createFcn_get(long jarg1, ContactRegister jarg1_);
    public final static native void ContactRegister_destroyFcn_set(long jarg1, ContactRegister jarg1_, long jarg2);
    public final static native long ContactRegister_destroyFcn_get(long jarg1, ContactRegister jarg1_);
    public final static native void ContactRegister_primary_set(long jarg1, ContactRegister jarg1_, boolean jarg2);
    public final static native boolean ContactRegister_primary_get(long jarg1, ContactRegister jarg1_);
    public final static native void delete_BodyDef(long jarg1);
    public final static native long new_BodyDef();
    /**
     * setPosition writes the two coordinates without building a Vec2. position_set instead takes a
     * Vec2 address.
     */
    public final static native void BodyDef_setPosition(long jarg1, BodyDef jarg1_, float jarg2, float jarg3);
    public final static native void BodyDef_type_set(long jarg1, BodyDef jarg1_, int jarg2);
    public final static native int BodyDef_type_get(long jarg1, BodyDef jarg1_);
    public final static native void BodyDef_position_set(long jarg1, BodyDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long BodyDef_position_get(long jarg1, BodyDef jarg1_);
    public final static native void BodyDef_linearVelocity_set(long jarg1, BodyDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long BodyDef_linearVelocity_get(long jarg1, BodyDef jarg1_);
    public final static native void BodyDef_angle_set(long jarg1, BodyDef jarg1_, float jarg2);
    public final static native float BodyDef_angle_get(long jarg1, BodyDef jarg1_);
    public final static native void BodyDef_angularVelocity_set(long jarg1, BodyDef jarg1_, float jarg2);
    public final static native float BodyDef_angularVelocity_get(long jarg1, BodyDef jarg1_);
    public final static native void BodyDef_linearDamping_set(long jarg1, BodyDef jarg1_, float jarg2);
    public final static native float BodyDef_linearDamping_get(long jarg1, BodyDef jarg1_);
    public final static native void BodyDef_angularDamping_set(long jarg1, BodyDef jarg1_, float jarg2);
    public final static native float BodyDef_angularDamping_get(long jarg1, BodyDef jarg1_);
    public final static native void BodyDef_allowSleep_set(long jarg1, BodyDef jarg1_, boolean jarg2);
    public final static native boolean BodyDef_allowSleep_get(long jarg1, BodyDef jarg1_);
    /**
     * awake and allowSleep interact: a body whose sleep is disallowed does not fall asleep,
     * whatever its starting awake state.
     */
    public final static native void BodyDef_awake_set(long jarg1, BodyDef jarg1_, boolean jarg2);
    public final static native boolean BodyDef_awake_get(long jarg1, BodyDef jarg1_);
    public final static native void BodyDef_fixedRotation_set(long jarg1, BodyDef jarg1_, boolean jarg2);
    public final static native boolean BodyDef_fixedRotation_get(long jarg1, BodyDef jarg1_);
    public final static native void BodyDef_bullet_set(long jarg1, BodyDef jarg1_, boolean jarg2);
    public final static native boolean BodyDef_bullet_get(long jarg1, BodyDef jarg1_);
    public final static native void BodyDef_active_set(long jarg1, BodyDef jarg1_, boolean jarg2);
    public final static native boolean BodyDef_active_get(long jarg1, BodyDef jarg1_);
    /**
     * Gravity is multiplied by this factor per body: 0 leaves the body unaffected by gravity and
     * -1 makes it fall upward.
     */
    public final static native void BodyDef_gravityScale_set(long jarg1, BodyDef jarg1_, float jarg2);
    public final static native float BodyDef_gravityScale_get(long jarg1, BodyDef jarg1_);
    /**
     * Returns the address of the manifold stored in the contact, not a copy; its points are in
     * local coordinates.
     */
    public final static native long Contact_getManifold__SWIG_0(long jarg1, Contact jarg1_);
    /**
     * Fills the given WorldManifold from the contact's manifold, the two bodies' transforms and
     * the shapes' radii.
     */
    public final static native void Contact_getWorldManifold(long jarg1, Contact jarg1_, long jarg2, WorldManifold jarg2_);
    public final static native float Contact_getRestitution(long jarg1, Contact jarg1_);
    /**
     * A value set here overrides the mixed value for this contact. resetRestitution and
     * resetFriction recompute it from the two fixtures with the mixing rules further down.
     */
    public final static native void Contact_setRestitution(long jarg1, Contact jarg1_, float jarg2);
    public final static native void Contact_resetRestitution(long jarg1, Contact jarg1_);
    /**
     * The tangent speed, in metres per second, drives conveyor-belt motion along the contact
     * surface.
     */
    public final static native float Contact_getTangentSpeed(long jarg1, Contact jarg1_);
    public final static native void Contact_setTangentSpeed(long jarg1, Contact jarg1_, float jarg2);
    public final static native float Contact_getFriction(long jarg1, Contact jarg1_);
    public final static native void Contact_setFriction(long jarg1, Contact jarg1_, float jarg2);
    public final static native void Contact_resetFriction(long jarg1, Contact jarg1_);
    public final static native int Contact_getChildIndexA(long jarg1, Contact jarg1_);
    public final static native int Contact_getChildIndexB(long jarg1, Contact jarg1_);
    /**
     * Writes a fresh manifold for the given transforms into the output argument.
     */
    public final static native void Contact_evaluate(long jarg1, Contact jarg1_, long jarg2, Manifold jarg2_, long jarg3, Transform jarg3_, long jarg4, Transform jarg4_);
    public final static native long Contact_getNext__SWIG_0(long jarg1, Contact jarg1_);
    public final static native long Contact_getFixtureA__SWIG_0(long jarg1, Contact jarg1_);
    public final static native long Contact_getFixtureB__SWIG_0(long jarg1, Contact jarg1_);
    public final static native boolean Contact_isEnabled(long jarg1, Contact jarg1_);
    public final static native boolean Contact_isTouching(long jarg1, Contact jarg1_);
    /**
     * In Box2D, disabling lasts only for the current step and the contact is re-enabled next step,
     * so this must be called again each step, typically from pre-solve.
     */
    public final static native void Contact_setEnabled(long jarg1, Contact jarg1_, boolean jarg2);
    public final static native void delete_WorldManifold(long jarg1);
    public final static native long new_WorldManifold();
    /**
     * Converts a local manifold into world space from the two transforms and the two shape radii;
     * the radii shift each point onto the shape surfaces.
     */
    public final static native void WorldManifold_initialize(long jarg1, WorldManifold jarg1_, long jarg2, Manifold jarg2_, long jarg3, Transform jarg3_, float jarg4, long jarg5, Transform jarg5_, float jarg6);
    public final static native void WorldManifold_normal_set(long jarg1, WorldManifold jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long WorldManifold_normal_get(long jarg1, WorldManifold jarg1_);
    public final static native void WorldManifold_points_set(long jarg1, WorldManifold jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long WorldManifold_points_get(long jarg1, WorldManifold jarg1_);
    /**
     * separations is a native float array and is passed as a raw address, with no element type or
     * length on the Java side.
     */
    public final static native void WorldManifold_separations_set(long jarg1, WorldManifold jarg1_, long jarg2);
    public final static native long WorldManifold_separations_get(long jarg1, WorldManifold jarg1_);
    public final static native void delete_CircleShape(long jarg1);
    public final static native long new_CircleShape();
    public final static native long CircleShape_SWIGUpcast(long jarg1);
    public final static native float CircleShape_getPositionX(long jarg1, CircleShape jarg1_);
    public final static native float CircleShape_getPositionY(long jarg1, CircleShape jarg1_);
    /**
     * The circle centre is read and written as separate floats, relative to the body that owns the
     * shape.
     */
    public final static native void CircleShape_setPosition(long jarg1, CircleShape jarg1_, float jarg2, float jarg3);
    public final static native void delete_FixtureProxy(long jarg1);
    public final static native long new_FixtureProxy();
    /**
     * A fixture proxy links one child of a fixture to its broad-phase entry: its box, fixture,
     * child index and proxy id.
     */
    public final static native void FixtureProxy_aabb_set(long jarg1, FixtureProxy jarg1_, long jarg2, AABB jarg2_);
    public final static native long FixtureProxy_aabb_get(long jarg1, FixtureProxy jarg1_);
    public final static native void FixtureProxy_fixture_set(long jarg1, FixtureProxy jarg1_, long jarg2, Fixture jarg2_);
    public final static native long FixtureProxy_fixture_get(long jarg1, FixtureProxy jarg1_);
    public final static native void FixtureProxy_childIndex_set(long jarg1, FixtureProxy jarg1_, int jarg2);
    public final static native int FixtureProxy_childIndex_get(long jarg1, FixtureProxy jarg1_);
    public final static native void FixtureProxy_proxyId_set(long jarg1, FixtureProxy jarg1_, int jarg2);
    public final static native int FixtureProxy_proxyId_get(long jarg1, FixtureProxy jarg1_);
    /**
     * Clips the two input vertices against a line given by a normal and an offset, and returns how
     * many vertices were kept. The result is zero, one or two.
     */
    public final static native int b2ClipSegmentToLine(long jarg1, ClipVertex jarg1_, long jarg2, ClipVertex jarg2_, long jarg3, Vec2 jarg3_, float jarg4, int jarg5);
    /**
     * The collide functions write a contact manifold for two shapes under their transforms into
     * the first argument. A manifold with zero points means the shapes do not touch.
     */
    public final static native void b2CollideCircles(long jarg1, Manifold jarg1_, long jarg2, CircleShape jarg2_, long jarg3, Transform jarg3_, long jarg4, CircleShape jarg4_, long jarg5, Transform jarg5_);
    public final static native void b2CollidePolygonAndCircle(long jarg1, Manifold jarg1_, long jarg2, PolygonShape jarg2_, long jarg3, Transform jarg3_, long jarg4, CircleShape jarg4_, long jarg5, Transform jarg5_);
    public final static native void b2CollidePolygons(long jarg1, Manifold jarg1_, long jarg2, PolygonShape jarg2_, long jarg3, Transform jarg3_, long jarg4, PolygonShape jarg4_, long jarg5, Transform jarg5_);
    public final static native void b2CollideEdgeAndPolygon(long jarg1, Manifold jarg1_, long jarg2, EdgeShape jarg2_, long jarg3, Transform jarg3_, long jarg4, PolygonShape jarg4_, long jarg5, Transform jarg5_);
    public final static native void b2CollideEdgeAndCircle(long jarg1, Manifold jarg1_, long jarg2, EdgeShape jarg2_, long jarg3, Transform jarg3_, long jarg4, CircleShape jarg4_, long jarg5, Transform jarg5_);
    /**
     * The first two addresses receive the per-point state arrays for the old and new manifolds
     * passed after them.
     */
    public final static native void b2GetPointStates(long jarg1, long jarg2, long jarg3, Manifold jarg3_, long jarg4, Manifold jarg4_);
    /**
     * __SWIG_0 tests two shape children under their transforms. __SWIG_1 tests only whether two
     * boxes overlap.
     */
    public final static native boolean b2TestOverlap__SWIG_0(long jarg1, Shape jarg1_, int jarg2, long jarg3, Shape jarg3_, int jarg4, long jarg5, Transform jarg5_, long jarg6, Transform jarg6_);
    public final static native boolean b2TestOverlap__SWIG_1(long jarg1, AABB jarg1_, long jarg2, AABB jarg2_);
    /**
     * Box2D mixes friction as the square root of the product and restitution as the larger value.
     * So friction 0.25 with 1.0 gives 0.5, and restitution 0.2 with 0.6 gives 0.6.
     */
    public final static native float b2MixFriction(float jarg1, float jarg2);
    public final static native float b2MixRestitution(float jarg1, float jarg2);
    /**
     * Returns an int iteration count of the kind World_step takes as its last argument.
     */
    public final static native int b2CalculateParticleIterations(float jarg1, float jarg2, float jarg3);
    public final static native void delete_ParticleGroupDef(long jarg1);
    public final static native long new_ParticleGroupDef();
    /**
     * flags sets the behaviour of each particle created for the group, and groupFlags sets the
     * behaviour of the group itself; both are unsigned masks held as long.
     */
    public final static native void ParticleGroupDef_flags_set(long jarg1, ParticleGroupDef jarg1_, long jarg2);
    public final static native long ParticleGroupDef_flags_get(long jarg1, ParticleGroupDef jarg1_);
    public final static native void ParticleGroupDef_groupFlags_set(long jarg1, ParticleGroupDef jarg1_, long jarg2);
    public final static native long ParticleGroupDef_groupFlags_get(long jarg1, ParticleGroupDef jarg1_);
    public final static native void ParticleGroupDef_position_set(long jarg1, ParticleGroupDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long ParticleGroupDef_position_get(long jarg1, ParticleGroupDef jarg1_);
    public final static native void ParticleGroupDef_angle_set(long jarg1, ParticleGroupDef jarg1_, float jarg2);
    public final static native float ParticleGroupDef_angle_get(long jarg1, ParticleGroupDef jarg1_);
    public final static native void ParticleGroupDef_linearVelocity_set(long jarg1, ParticleGroupDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long ParticleGroupDef_linearVelocity_get(long jarg1, ParticleGroupDef jarg1_);
    public final static native void ParticleGroupDef_angularVelocity_set(long jarg1, ParticleGroupDef jarg1_, float jarg2);
    public final static native float ParticleGroupDef_angularVelocity_get(long jarg1, ParticleGroupDef jarg1_);
    public final static native void ParticleGroupDef_color_set(long jarg1, ParticleGroupDef jarg1_, long jarg2, ParticleColor jarg2_);
    public final static native long ParticleGroupDef_color_get(long jarg1, ParticleGroupDef jarg1_);
    public final static native void ParticleGroupDef_strength_set(long jarg1, ParticleGroupDef jarg1_, float jarg2);
    public final static native float ParticleGroupDef_strength_get(long jarg1, ParticleGroupDef jarg1_);
    public final static native void ParticleGroupDef_shape_set(long jarg1, ParticleGroupDef jarg1_, long jarg2, Shape jarg2_);
    public final static native long ParticleGroupDef_shape_get(long jarg1, ParticleGroupDef jarg1_);
    /**
     * shape and shapeCount describe what the group is filled from, shapeCount saying how many
     * shapes the shape array holds.
     */
    public final static native void ParticleGroupDef_shapeCount_set(long jarg1, ParticleGroupDef jarg1_, int jarg2);
    public final static native int ParticleGroupDef_shapeCount_get(long jarg1, ParticleGroupDef jarg1_);
    /**
     * In LiquidFun, a stride of zero means the default spacing, derived from the particle stride
     * constant and the particle diameter.
     */
    public final static native void ParticleGroupDef_stride_set(long jarg1, ParticleGroupDef jarg1_, float jarg2);
    public final static native float ParticleGroupDef_stride_get(long jarg1, ParticleGroupDef jarg1_);
    /**
     * particleCount and positionData give explicit particle positions to use instead of filling a
     * shape.
     */
    public final static native void ParticleGroupDef_particleCount_set(long jarg1, ParticleGroupDef jarg1_, int jarg2);
    public final static native int ParticleGroupDef_particleCount_get(long jarg1, ParticleGroupDef jarg1_);
    public final static native void ParticleGroupDef_positionData_set(long jarg1, ParticleGroupDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long ParticleGroupDef_positionData_get(long jarg1, ParticleGroupDef jarg1_);
    /**
     * As with single particles, a lifetime of zero or less means the group has no time limit.
     */
    public final static native void ParticleGroupDef_lifetime_set(long jarg1, ParticleGroupDef jarg1_, float jarg2);
    public final static native float ParticleGroupDef_lifetime_get(long jarg1, ParticleGroupDef jarg1_);
    public final static native void ParticleGroupDef_group_set(long jarg1, ParticleGroupDef jarg1_, long jarg2, ParticleGroup jarg2_);
    public final static native long ParticleGroupDef_group_get(long jarg1, ParticleGroupDef jarg1_);
    /**
     * ownShapesArray records whether the definition holds a shapes array it should free;
     * freeShapesMemory is the call that releases it.
     */
    public final static native void ParticleGroupDef_ownShapesArray_set(long jarg1, ParticleGroupDef jarg1_, boolean jarg2);
    public final static native boolean ParticleGroupDef_ownShapesArray_get(long jarg1, ParticleGroupDef jarg1_);
    public final static native void ParticleGroupDef_setColor(long jarg1, ParticleGroupDef jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
    public final static native void ParticleGroupDef_setPosition(long jarg1, ParticleGroupDef jarg1_, float jarg2, float jarg3);
    /**
     * circleShapes and setCircleShapesFromVertexList fill the definition's shapes from native
     * memory. The vertex list is read from a ByteBuffer with a count and a float passed
     * separately.
     */
    public final static native void ParticleGroupDef_circleShapes_set(long jarg1, ParticleGroupDef jarg1_, long jarg2, CircleShape jarg2_);
    public final static native long ParticleGroupDef_circleShapes_get(long jarg1, ParticleGroupDef jarg1_);
    public final static native void ParticleGroupDef_setCircleShapesFromVertexList(long jarg1, ParticleGroupDef jarg1_, ByteBuffer jarg2, int jarg3, float jarg4);
    public final static native void ParticleGroupDef_freeShapesMemory(long jarg1, ParticleGroupDef jarg1_);
    public final static native void delete_World(long jarg1);
    /**
     * Creates a world from the two gravity components, x then y. The world is freed only through
     * delete_World, which releases every native object it owns.
     */
    public final static native long new_World(float jarg1, float jarg2);
    /**
     * Returns the address of a body owned by the world. In Box2D this is locked during callbacks,
     * so it must not be called from a contact listener.
     */
    public final static native long World_createBody(long jarg1, World jarg1_, long jarg2, BodyDef jarg2_);
    /**
     * In Box2D, destroying a body also destroys its fixtures and joints. Any Java wrappers still
     * holding those addresses are left pointing at freed memory.
     */
    public final static native void World_destroyBody(long jarg1, World jarg1_, long jarg2, Body jarg2_);
    public final static native void delete_Fixture(long jarg1);
    public final static native float Fixture_getDensity(long jarg1, Fixture jarg1_);
    public final static native long Fixture_getBody__SWIG_0(long jarg1, Fixture jarg1_);
    public final static native long Fixture_getShape__SWIG_0(long jarg1, Fixture jarg1_);
    public final static native boolean Fixture_isSensor(long jarg1, Fixture jarg1_);
    /**
     * Setting filter data makes Box2D refilter the fixture, so existing contacts are reconsidered.
     * refilter does that alone, without changing the filter.
     */
    public final static native void Fixture_setFilterData(long jarg1, Fixture jarg1_, long jarg2, Filter jarg2_);
    public final static native long Fixture_getFilterData(long jarg1, Fixture jarg1_);
    public final static native void Fixture_refilter(long jarg1, Fixture jarg1_);
    public final static native long Fixture_getNext__SWIG_0(long jarg1, Fixture jarg1_);
    public final static native int Fixture_getType(long jarg1, Fixture jarg1_);
    /**
     * childIndex selects which child's box is returned; for a chain it picks the edge. Box2D notes
     * the box may be enlarged or stale.
     */
    public final static native long Fixture_getAABB(long jarg1, Fixture jarg1_, int jarg2);
    public final static native boolean Fixture_testPoint(long jarg1, Fixture jarg1_, long jarg2, Vec2 jarg2_);
    /**
     * Ray casts a single child of the fixture, picked by the last int, and writes the result into
     * the output argument, like AABB_rayCast.
     */
    public final static native boolean Fixture_rayCast(long jarg1, Fixture jarg1_, long jarg2, RayCastOutput jarg2_, long jarg3, RayCastInput jarg3_, int jarg4);
    public final static native void Fixture_getMassData(long jarg1, Fixture jarg1_, long jarg2, MassData jarg2_);
    /**
     * In Box2D, changing density does not update the body's mass; Body_resetMassData must be
     * called afterwards.
     */
    public final static native void Fixture_setDensity(long jarg1, Fixture jarg1_, float jarg2);
    public final static native float Fixture_getFriction(long jarg1, Fixture jarg1_);
    public final static native void Fixture_setFriction(long jarg1, Fixture jarg1_, float jarg2);
    public final static native float Fixture_getRestitution(long jarg1, Fixture jarg1_);
    public final static native void Fixture_setRestitution(long jarg1, Fixture jarg1_, float jarg2);
    public final static native Object Fixture_getUserData(long jarg1, Fixture jarg1_);
    public final static native void Fixture_setUserData(long jarg1, Fixture jarg1_, Object jarg2);
    public final static native void Fixture_setSensor(long jarg1, Fixture jarg1_, boolean jarg2);
    /**
     * Computes the distance from a point to the fixture; the results are written through the
     * output addresses passed in.
     */
    public final static native void Fixture_computeDistance(long jarg1, Fixture jarg1_, long jarg2, Vec2 jarg2_, long jarg3, long jarg4, Vec2 jarg4_, int jarg5);
    /**
     * customData is a plain int stored on the native fixture; bodies carry a matching field
     * further down.
     */
    public final static native void Fixture_customData_set(long jarg1, Fixture jarg1_, int jarg2);
    public final static native int Fixture_customData_get(long jarg1, Fixture jarg1_);
    public final static native void Fixture_dump(long jarg1, Fixture jarg1_, int jarg2);
    public final static native void delete_FixtureDef(long jarg1);
    public final static native long new_FixtureDef();
    public final static native void FixtureDef_shape_set(long jarg1, FixtureDef jarg1_, long jarg2, Shape jarg2_);
    public final static native long FixtureDef_shape_get(long jarg1, FixtureDef jarg1_);
    public final static native void FixtureDef_userData_set(long jarg1, FixtureDef jarg1_, Object jarg2);
    public final static native Object FixtureDef_userData_get(long jarg1, FixtureDef jarg1_);
    public final static native void FixtureDef_friction_set(long jarg1, FixtureDef jarg1_, float jarg2);
    public final static native float FixtureDef_friction_get(long jarg1, FixtureDef jarg1_);
    public final static native void FixtureDef_restitution_set(long jarg1, FixtureDef jarg1_, float jarg2);
    public final static native float FixtureDef_restitution_get(long jarg1, FixtureDef jarg1_);
    public final static native void FixtureDef_density_set(long jarg1, FixtureDef jarg1_, float jarg2);
    public final static native float FixtureDef_density_get(long jarg1, FixtureDef jarg1_);
    public final static native void FixtureDef_isSensor_set(long jarg1, FixtureDef jarg1_, boolean jarg2);
    public final static native boolean FixtureDef_isSensor_get(long jarg1, FixtureDef jarg1_);
    public final static native void FixtureDef_filter_set(long jarg1, FixtureDef jarg1_, long jarg2, Filter jarg2_);
    public final static native long FixtureDef_filter_get(long jarg1, FixtureDef jarg1_);
    public final static native float Body_getAngle(long jarg1, Body jarg1_);
    public final static native long Body_getPosition(long jarg1, Body jarg1_);
    public final static native float Body_getAngularVelocity(long jarg1, Body jarg1_);
    public final static native long Body_getWorld__SWIG_0(long jarg1, Body jarg1_);
    public final static native void Body_dump(long jarg1, Body jarg1_);
    /**
     * __SWIG_0 takes a Vec2 and an angle, and __SWIG_1 takes x, y and an angle as floats. In Box2D
     * this teleports the body, so contacts are rebuilt on the next step.
     */
    public final static native void Body_setTransform__SWIG_0(long jarg1, Body jarg1_, long jarg2, Vec2 jarg2_, float jarg3);
    public final static native void Body_setTransform__SWIG_1(long jarg1, Body jarg1_, float jarg2, float jarg3, float jarg4);
    public final static native long Body_getTransform(long jarg1, Body jarg1_);
    public final static native float Body_getPositionX(long jarg1, Body jarg1_);
    public final static native float Body_getPositionY(long jarg1, Body jarg1_);
    /**
     * fin is a float array field on the body, written and read as a whole Java array.
     */
    public final static native void Body_fin_set(long jarg1, Body jarg1_, float[] jarg2);
    public final static native float[] Body_fin_get(long jarg1, Body jarg1_);
    public final static native long Body_getWorldPoint(long jarg1, Body jarg1_, long jarg2, Vec2 jarg2_);
    /**
     * Maps a point from the body frame into world space: the point is rotated by the body angle
     * and then moved by its position. For example, a body at (2,0) turned 90° maps local (1,0) to
     * world (2,1).
     */
    public final static native float Body_getWorldPointX(long jarg1, Body jarg1_, float jarg2, float jarg3);
    public final static native float Body_getWorldPointY(long jarg1, Body jarg1_, float jarg2, float jarg3);
    /**
     * getLocalPoint inverts the mapping, so (2,1) returns to (1,0) for that body. getWorldVector
     * applies only the rotation, turning (1,0) into (0,1).
     */
    public final static native long Body_getLocalPoint(long jarg1, Body jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long Body_getWorldVector(long jarg1, Body jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long Body_getLocalVector(long jarg1, Body jarg1_, long jarg2, Vec2 jarg2_);
    public final static native float Body_getLinearVelocityX(long jarg1, Body jarg1_);
    public final static native float Body_getLinearVelocityY(long jarg1, Body jarg1_);
    public final static native long Body_getLinearVelocity(long jarg1, Body jarg1_);
    /**
     * Velocity at a point is the linear velocity plus the angular velocity crossed with the offset
     * from the centre of mass. With no linear motion, angular velocity 1 and offset (1,0), the
     * result is (0,1).
     */
    public final static native long Body_getLinearVelocityFromWorldPoint(long jarg1, Body jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long Body_getLinearVelocityFromLocalPoint(long jarg1, Body jarg1_, long jarg2, Vec2 jarg2_);
    public final static native float Body_getAngularDamping(long jarg1, Body jarg1_);
    public final static native float Body_getGravityScale(long jarg1, Body jarg1_);
    public final static native float Body_getInertia(long jarg1, Body jarg1_);
    public final static native void Body_getMassData(long jarg1, Body jarg1_, long jarg2, MassData jarg2_);
    /**
     * In Box2D this has no effect on a body that is not dynamic; resetMassData recomputes mass
     * from the attached fixtures.
     */
    public final static native void Body_setMassData(long jarg1, Body jarg1_, long jarg2, MassData jarg2_);
    public final static native void Body_resetMassData(long jarg1, Body jarg1_);
    public final static native long Body_getLocalCenter(long jarg1, Body jarg1_);
    public final static native long Body_getWorldCenter(long jarg1, Body jarg1_);
    public final static native void Body_setLinearVelocity__SWIG_0(long jarg1, Body jarg1_, long jarg2, Vec2 jarg2_);
    public final static native void Body_setLinearVelocity__SWIG_1(long jarg1, Body jarg1_, float jarg2, float jarg3);
    public final static native void Body_setAngularVelocity(long jarg1, Body jarg1_, float jarg2);
    public final static native void Body_setLinearDamping(long jarg1, Body jarg1_, float jarg2);
    public final static native void Body_setAngularDamping(long jarg1, Body jarg1_, float jarg2);
    public final static native void Body_setGravityScale(long jarg1, Body jarg1_, float jarg2);
    /**
     * Disallowing sleep wakes the body at once in Box2D.
     */
    public final static native void Body_setSleepingAllowed(long jarg1, Body jarg1_, boolean jarg2);
    public final static native boolean Body_isSleepingAllowed(long jarg1, Body jarg1_);
    /**
     * Putting a body to sleep in Box2D also zeroes its velocities and clears accumulated forces.
     */
    public final static native void Body_setAwake(long jarg1, Body jarg1_, boolean jarg2);
    public final static native boolean Body_isAwake(long jarg1, Body jarg1_);
    public final static native void Body_setFixedRotation(long jarg1, Body jarg1_, boolean jarg2);
    public final static native boolean Body_isFixedRotation(long jarg1, Body jarg1_);
    public final static native void Body_setBullet(long jarg1, Body jarg1_, boolean jarg2);
    public final static native boolean Body_isBullet(long jarg1, Body jarg1_);
    /**
     * An inactive body is removed from collision and simulation and its contacts are destroyed,
     * while its fixtures and joints remain.
     */
    public final static native void Body_setActive(long jarg1, Body jarg1_, boolean jarg2);
    public final static native boolean Body_isActive(long jarg1, Body jarg1_);
    /**
     * Changing the type in Box2D resets mass data and contacts; static bodies get zero velocity.
     */
    public final static native void Body_setType(long jarg1, Body jarg1_, int jarg2);
    public final static native int Body_getType(long jarg1, Body jarg1_);
    /**
     * The boolean wake asks Box2D to wake a sleeping body. With it false, a force on a sleeping
     * body is ignored.
     */
    public final static native void Body_applyForce(long jarg1, Body jarg1_, long jarg2, Vec2 jarg2_, long jarg3, Vec2 jarg3_, boolean jarg4);
    public final static native void Body_applyForceToCenter(long jarg1, Body jarg1_, long jarg2, Vec2 jarg2_, boolean jarg3);
    public final static native void Body_applyTorque(long jarg1, Body jarg1_, float jarg2, boolean jarg3);
    /**
     * An impulse changes velocity at once, instead of over the step as a force does. Applied
     * off-centre, it also adds spin.
     */
    public final static native void Body_applyLinearImpulse(long jarg1, Body jarg1_, long jarg2, Vec2 jarg2_, long jarg3, Vec2 jarg3_, boolean jarg4);
    public final static native void Body_applyAngularImpulse(long jarg1, Body jarg1_, float jarg2, boolean jarg3);
    /**
     * Both lists are walked through the edge next links until a 0 address; the nodes belong to the
     * body and must not be freed from Java.
     */
    public final static native long Body_getContactList__SWIG_0(long jarg1, Body jarg1_);
    public final static native long Body_getJointList__SWIG_0(long jarg1, Body jarg1_);
    public final static native void Body_customData_set(long jarg1, Body jarg1_, int jarg2);
    public final static native int Body_customData_get(long jarg1, Body jarg1_);
    public final static native long Body_getNext__SWIG_0(long jarg1, Body jarg1_);
    public final static native long Body_getFixtureList__SWIG_0(long jarg1, Body jarg1_);
    /**
     * __SWIG_0 uses a full FixtureDef. __SWIG_1 takes a shape and a density, and updates the body
     * mass when that density is non-zero. In both, Box2D clones the shape, so the caller's Shape
     * stays the caller's.
     */
    public final static native long Body_createFixture__SWIG_0(long jarg1, Body jarg1_, long jarg2, FixtureDef jarg2_);
    public final static native long Body_createFixture__SWIG_1(long jarg1, Body jarg1_, long jarg2, Shape jarg2_, float jarg3);
    /**
     * In Box2D, destroying a fixture adjusts the body's mass when the body is dynamic and the
     * density is positive. Like body creation, it is locked during callbacks.
     */
    public final static native void Body_destroyFixture(long jarg1, Body jarg1_, long jarg2, Fixture jarg2_);
    public final static native float Body_getLinearDamping(long jarg1, Body jarg1_);
    public final static native float Body_getMass(long jarg1, Body jarg1_);
    /**
     * Takes any JointDef address; a derived definition must first pass through its SWIGUpcast. The
     * typed createRopeJoint, createRevoluteJoint, createPrismaticJoint and createWeldJoint entries
     * further down take a JointDef too.
     */
    public final static native long World_createJoint(long jarg1, World jarg1_, long jarg2, JointDef jarg2_);
    /**
     * Advances the world by a time step with velocity, position and particle iteration counts. A
     * typical call is 1/60 s with 8 and 3, and a particle count such as
     * b2CalculateParticleIterations returns.
     */
    public final static native void World_step(long jarg1, World jarg1_, float jarg2, int jarg3, int jarg4, int jarg5);
    /**
     * Draws through the Draw set with setDebugDraw, limited by its flags.
     */
    public final static native void World_drawDebugData(long jarg1, World jarg1_);
    /**
     * The new gravity applies from the next step; sleeping bodies are not woken by the change.
     */
    public final static native void World_setGravity(long jarg1, World jarg1_, float jarg2, float jarg3);
    public final static native int World_getBodyCount(long jarg1, World jarg1_);
    /**
     * Box2D does not own the listener, so the Java ContactListener and its native director must
     * stay alive for as long as the world may call them.
     */
    public final static native void World_setContactListener(long jarg1, World jarg1_, long jarg2, ContactListener jarg2_);
    /**
     * As with the listener, the world stores only the address, so the Draw object must outlive its
     * use by drawDebugData.
     */
    public final static native void World_setDebugDraw(long jarg1, World jarg1_, long jarg2, Draw jarg2_);
    public final static native void delete_RevoluteJointDef(long jarg1);
    public final static native long RevoluteJointDef_SWIGUpcast(long jarg1);
    public final static native long new_RevoluteJointDef();
    public final static native void RevoluteJointDef_localAnchorA_set(long jarg1, RevoluteJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long RevoluteJointDef_localAnchorA_get(long jarg1, RevoluteJointDef jarg1_);
    public final static native void RevoluteJointDef_localAnchorB_set(long jarg1, RevoluteJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long RevoluteJointDef_localAnchorB_get(long jarg1, RevoluteJointDef jarg1_);
    public final static native void RevoluteJointDef_referenceAngle_set(long jarg1, RevoluteJointDef jarg1_, float jarg2);
    public final static native float RevoluteJointDef_referenceAngle_get(long jarg1, RevoluteJointDef jarg1_);
    public final static native void RevoluteJointDef_enableLimit_set(long jarg1, RevoluteJointDef jarg1_, boolean jarg2);
    public final static native boolean RevoluteJointDef_enableLimit_get(long jarg1, RevoluteJointDef jarg1_);
    public final static native void RevoluteJointDef_lowerAngle_set(long jarg1, RevoluteJointDef jarg1_, float jarg2);
    public final static native float RevoluteJointDef_lowerAngle_get(long jarg1, RevoluteJointDef jarg1_);
    public final static native void RevoluteJointDef_upperAngle_set(long jarg1, RevoluteJointDef jarg1_, float jarg2);
    public final static native float RevoluteJointDef_upperAngle_get(long jarg1, RevoluteJointDef jarg1_);
    public final static native void RevoluteJointDef_enableMotor_set(long jarg1, RevoluteJointDef jarg1_, boolean jarg2);
    public final static native boolean RevoluteJointDef_enableMotor_get(long jarg1, RevoluteJointDef jarg1_);
    public final static native void RevoluteJointDef_motorSpeed_set(long jarg1, RevoluteJointDef jarg1_, float jarg2);
    public final static native float RevoluteJointDef_motorSpeed_get(long jarg1, RevoluteJointDef jarg1_);
    public final static native void RevoluteJointDef_maxMotorTorque_set(long jarg1, RevoluteJointDef jarg1_, float jarg2);
    public final static native float RevoluteJointDef_maxMotorTorque_get(long jarg1, RevoluteJointDef jarg1_);
    /**
     * Takes a single world anchor. Box2D derives both local anchors from it and records body B's
     * angle minus body A's angle as the reference angle.
     */
    public final static native void RevoluteJointDef_initialize(long jarg1, RevoluteJointDef jarg1_, long jarg2, Body jarg2_, long jarg3, Body jarg3_, long jarg4, Vec2 jarg4_);
    public final static native long RevoluteJoint_SWIGUpcast(long jarg1);
    public final static native long RevoluteJoint_getAnchorA(long jarg1, RevoluteJoint jarg1_);
    public final static native long RevoluteJoint_getAnchorB(long jarg1, RevoluteJoint jarg1_);
    public final static native long RevoluteJoint_getLocalAnchorA(long jarg1, RevoluteJoint jarg1_);
    public final static native long RevoluteJoint_getLocalAnchorB(long jarg1, RevoluteJoint jarg1_);
    public final static native float RevoluteJoint_getReferenceAngle(long jarg1, RevoluteJoint jarg1_);
    /**
     * The joint angle is measured relative to the reference angle, so it reads 0 right after
     * initialize.
     */
    public final static native float RevoluteJoint_getJointAngle(long jarg1, RevoluteJoint jarg1_);
    public final static native float RevoluteJoint_getJointSpeed(long jarg1, RevoluteJoint jarg1_);
    public final static native boolean RevoluteJoint_isLimitEnabled(long jarg1, RevoluteJoint jarg1_);
    public final static native void RevoluteJoint_enableLimit(long jarg1, RevoluteJoint jarg1_, boolean jarg2);
    public final static native float RevoluteJoint_getLowerLimit(long jarg1, RevoluteJoint jarg1_);
    public final static native float RevoluteJoint_getUpperLimit(long jarg1, RevoluteJoint jarg1_);
    public final static native void RevoluteJoint_setLimits(long jarg1, RevoluteJoint jarg1_, float jarg2, float jarg3);
    public final static native boolean RevoluteJoint_isMotorEnabled(long jarg1, RevoluteJoint jarg1_);
    public final static native void RevoluteJoint_enableMotor(long jarg1, RevoluteJoint jarg1_, boolean jarg2);
    public final static native void RevoluteJoint_setMotorSpeed(long jarg1, RevoluteJoint jarg1_, float jarg2);
    public final static native float RevoluteJoint_getMotorSpeed(long jarg1, RevoluteJoint jarg1_);
    public final static native void RevoluteJoint_setMaxMotorTorque(long jarg1, RevoluteJoint jarg1_, float jarg2);
    public final static native float RevoluteJoint_getMaxMotorTorque(long jarg1, RevoluteJoint jarg1_);
    public final static native long RevoluteJoint_getReactionForce(long jarg1, RevoluteJoint jarg1_, float jarg2);
    public final static native float RevoluteJoint_getReactionTorque(long jarg1, RevoluteJoint jarg1_, float jarg2);
    /**
     * Motor torque is the motor impulse scaled by the inverse time step passed in.
     */
    public final static native float RevoluteJoint_getMotorTorque(long jarg1, RevoluteJoint jarg1_, float jarg2);
    public final static native void RevoluteJoint_dump(long jarg1, RevoluteJoint jarg1_);
    /**
     * Returns the address of a particle system owned by the world.
     */
    public final static native long World_createParticleSystem(long jarg1, World jarg1_, long jarg2, ParticleSystemDef jarg2_);
    /**
     * The only shape destructor not tied to a concrete subclass; it frees a shape through its
     * base-class address.
     */
    public final static native void delete_Shape(long jarg1);
    public final static native void delete_DestructionListener(long jarg1);
    /**
     * The four overloads report the destruction of a joint, a fixture, a particle group and a
     * single particle, the last named by system and index.
     */
    public final static native void DestructionListener_sayGoodbye__SWIG_0(long jarg1, DestructionListener jarg1_, long jarg2, Joint jarg2_);
    public final static native void DestructionListener_sayGoodbye__SWIG_1(long jarg1, DestructionListener jarg1_, long jarg2, Fixture jarg2_);
    public final static native void DestructionListener_sayGoodbye__SWIG_2(long jarg1, DestructionListener jarg1_, long jarg2, ParticleGroup jarg2_);
    public final static native void DestructionListener_sayGoodbye__SWIG_3(long jarg1, DestructionListener jarg1_, long jarg2, ParticleSystem jarg2_, int jarg3);
    public final static native void delete_EdgeShape(long jarg1);
    public final static native long new_EdgeShape();
    public final static native long EdgeShape_SWIGUpcast(long jarg1);
    /**
     * Sets the two end points of the edge from four floats rather than two Vec2 addresses.
     */
    public final static native void EdgeShape_set(long jarg1, EdgeShape jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
    public final static native void delete_PolygonShape(long jarg1);
    public final static native long new_PolygonShape();
    public final static native long PolygonShape_SWIGUpcast(long jarg1);
    /**
     * The vertices arrive as two float arrays with the count separate; the count must lie between
     * three and the polygon vertex limit.
     */
    public final static native void PolygonShape_set(long jarg1, PolygonShape jarg1_, float[] jarg2, float[] jarg3, int jarg4);
    /**
     * Takes half-width and half-height, so a box 2 wide and 1 tall needs 1 and 0.5. The five-float
     * overload also takes a centre and a rotation.
     */
    public final static native void PolygonShape_setAsBox__SWIG_0(long jarg1, PolygonShape jarg1_, float jarg2, float jarg3);
    public final static native void PolygonShape_setAsBox__SWIG_1(long jarg1, PolygonShape jarg1_, float jarg2, float jarg3, float jarg4, float jarg5, float jarg6);
    public final static native void PolygonShape_setCentroid(long jarg1, PolygonShape jarg1_, float jarg2, float jarg3);
    public final static native void delete_ParticleSystemDef(long jarg1);
    public final static native long new_ParticleSystemDef();
    public final static native void ParticleSystemDef_strictContactCheck_set(long jarg1, ParticleSystemDef jarg1_, boolean jarg2);
    public final static native boolean ParticleSystemDef_strictContactCheck_get(long jarg1, ParticleSystemDef jarg1_);
    /**
     * density, radius and gravityScale set the mass, size and gravity response of every particle
     * in the system.
     */
    public final static native void ParticleSystemDef_density_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_density_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_gravityScale_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_gravityScale_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_radius_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_radius_get(long jarg1, ParticleSystemDef jarg1_);
    /**
     * In LiquidFun a maxCount of zero means no upper limit on particles.
     */
    public final static native void ParticleSystemDef_maxCount_set(long jarg1, ParticleSystemDef jarg1_, int jarg2);
    public final static native int ParticleSystemDef_maxCount_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_pressureStrength_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_pressureStrength_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_dampingStrength_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_dampingStrength_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_elasticStrength_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_elasticStrength_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_springStrength_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_springStrength_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_viscousStrength_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_viscousStrength_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_surfaceTensionPressureStrength_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_surfaceTensionPressureStrength_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_surfaceTensionNormalStrength_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_surfaceTensionNormalStrength_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_repulsiveStrength_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_repulsiveStrength_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_powderStrength_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_powderStrength_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_ejectionStrength_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_ejectionStrength_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_staticPressureStrength_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_staticPressureStrength_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_staticPressureRelaxation_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_staticPressureRelaxation_get(long jarg1, ParticleSystemDef jarg1_);
    /**
     * staticPressureIterations is an iteration count, hence the int; the strength and relaxation
     * fields beside it are floats.
     */
    public final static native void ParticleSystemDef_staticPressureIterations_set(long jarg1, ParticleSystemDef jarg1_, int jarg2);
    public final static native int ParticleSystemDef_staticPressureIterations_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_colorMixingStrength_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_colorMixingStrength_get(long jarg1, ParticleSystemDef jarg1_);
    /**
     * When destroyByAge is set and the system is full, LiquidFun removes the oldest particles to
     * make room. lifetimeGranularity sets the time resolution for tracking particle lifetimes.
     */
    public final static native void ParticleSystemDef_destroyByAge_set(long jarg1, ParticleSystemDef jarg1_, boolean jarg2);
    public final static native boolean ParticleSystemDef_destroyByAge_get(long jarg1, ParticleSystemDef jarg1_);
    public final static native void ParticleSystemDef_lifetimeGranularity_set(long jarg1, ParticleSystemDef jarg1_, float jarg2);
    public final static native float ParticleSystemDef_lifetimeGranularity_get(long jarg1, ParticleSystemDef jarg1_);
    /**
     * Returns the new particle's index rather than an address. When the system is full and not
     * destroying by age, the result equals _invalidParticleIndex_get(), so check it before use.
     */
    public final static native int ParticleSystem_createParticle(long jarg1, ParticleSystem jarg1_, long jarg2, ParticleDef jarg2_);
    /**
     * In LiquidFun, the particle is only marked here and is removed during the next world step;
     * its index stays in use until then.
     */
    public final static native void ParticleSystem_destroyParticle(long jarg1, ParticleSystem jarg1_, int jarg2);
    /**
     * Uses the shape placed by the transform to choose which particles to destroy; like single
     * destruction, this takes effect on the next step.
     */
    public final static native void ParticleSystem_destroyParticlesInShape(long jarg1, ParticleSystem jarg1_, long jarg2, Shape jarg2_, long jarg3, Transform jarg3_);
    /**
     * Returns the address of the new group, which the system owns.
     */
    public final static native long ParticleSystem_createParticleGroup(long jarg1, ParticleSystem jarg1_, long jarg2, ParticleGroupDef jarg2_);
    /**
     * The first group grows to include the second group's particles, and the second group is
     * destroyed, so its address must not be used again.
     */
    public final static native void ParticleSystem_joinParticleGroups(long jarg1, ParticleSystem jarg1_, long jarg2, ParticleGroup jarg2_, long jarg3, ParticleGroup jarg3_);
    /**
     * Groups form a list walked with ParticleGroup_getNext from this head.
     */
    public final static native long ParticleSystem_getParticleGroupList(long jarg1, ParticleSystem jarg1_);
    public final static native int ParticleSystem_getParticleGroupCount(long jarg1, ParticleSystem jarg1_);
    public final static native int ParticleSystem_getParticleCount(long jarg1, ParticleSystem jarg1_);
    /**
     * Zero removes the limit; a limit lower than the current count does not delete particles but
     * stops new ones being created.
     */
    public final static native void ParticleSystem_setMaxParticleCount(long jarg1, ParticleSystem jarg1_, int jarg2);
    public final static native void ParticleSystem_setRadius(long jarg1, ParticleSystem jarg1_, float jarg2);
    public final static native void ParticleSystem_setDamping(long jarg1, ParticleSystem jarg1_, float jarg2);
    /**
     * Points the system at a caller-owned velocity buffer. The memory at that address must stay
     * valid for as long as the system uses it.
     */
    public final static native void ParticleSystem_setVelocityBuffer(long jarg1, ParticleSystem jarg1_, long jarg2, Vec2 jarg2_, int jarg3);
    /**
     * Sets one particle's velocity from two floats, addressing it by index like the position
     * getters below.
     */
    public final static native void ParticleSystem_setParticleVelocity(long jarg1, ParticleSystem jarg1_, int jarg2, float jarg3, float jarg4);
    public final static native float ParticleSystem_getParticlePositionX(long jarg1, ParticleSystem jarg1_, int jarg2);
    public final static native float ParticleSystem_getParticlePositionY(long jarg1, ParticleSystem jarg1_, int jarg2);
    public final static native float ParticleSystem_getPercentageInRadius(long jarg1, ParticleSystem jarg1_, float jarg2, float jarg3, float jarg4);
    /**
     * Reports to the callback the particles whose positions fall in the bounding box of the shape
     * under the transform.
     */
    public final static native void ParticleSystem_queryShapeAABB(long jarg1, ParticleSystem jarg1_, long jarg2, QueryCallback jarg2_, long jarg3, Shape jarg3_, long jarg4, Transform jarg4_);
    /**
     * Each copy reads from the system buffers into the given ByteBuffer using the two ints passed,
     * and returns an int from the native side.
     */
    public final static native int ParticleSystem_copyPositionBuffer(long jarg1, ParticleSystem jarg1_, int jarg2, int jarg3, ByteBuffer jarg4);
    public final static native int ParticleSystem_copyColorBuffer(long jarg1, ParticleSystem jarg1_, int jarg2, int jarg3, ByteBuffer jarg4);
    public final static native int ParticleSystem_copyWeightBuffer(long jarg1, ParticleSystem jarg1_, int jarg2, int jarg3, ByteBuffer jarg4);
    public final static native int _maxParticleIndex_get();
    public final static native void delete_RopeJointDef(long jarg1);
    public final static native long RopeJointDef_SWIGUpcast(long jarg1);
    public final static native long new_RopeJointDef();
    public final static native void RopeJointDef_localAnchorA_set(long jarg1, RopeJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long RopeJointDef_localAnchorA_get(long jarg1, RopeJointDef jarg1_);
    public final static native void RopeJointDef_localAnchorB_set(long jarg1, RopeJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long RopeJointDef_localAnchorB_get(long jarg1, RopeJointDef jarg1_);
    public final static native void RopeJointDef_maxLength_set(long jarg1, RopeJointDef jarg1_, float jarg2);
    public final static native float RopeJointDef_maxLength_get(long jarg1, RopeJointDef jarg1_);
    /**
     * As with the other joints, this SWIGUpcast turns a rope joint address into its Joint base
     * address.
     */
    public final static native long RopeJoint_SWIGUpcast(long jarg1);
    public final static native long RopeJoint_getAnchorA(long jarg1, RopeJoint jarg1_);
    public final static native long RopeJoint_getAnchorB(long jarg1, RopeJoint jarg1_);
    public final static native long RopeJoint_getReactionForce(long jarg1, RopeJoint jarg1_, float jarg2);
    public final static native float RopeJoint_getReactionTorque(long jarg1, RopeJoint jarg1_, float jarg2);
    public final static native void RopeJoint_setMaxLength(long jarg1, RopeJoint jarg1_, float jarg2);
    public final static native float RopeJoint_getMaxLength(long jarg1, RopeJoint jarg1_);
    /**
     * The limit state is an enum value returned as an int.
     */
    public final static native int RopeJoint_getLimitState(long jarg1, RopeJoint jarg1_);
    public final static native long RopeJoint_getLocalAnchorA(long jarg1, RopeJoint jarg1_);
    public final static native long RopeJoint_getLocalAnchorB(long jarg1, RopeJoint jarg1_);
    public final static native void RopeJoint_dump(long jarg1, RopeJoint jarg1_);
    /**
     * The buffer index is the position of the group's first particle in the system buffers; the
     * group occupies particleCount indices from there.
     */
    public final static native int ParticleGroup_getBufferIndex(long jarg1, ParticleGroup jarg1_);
    public final static native int ParticleGroup_getGroupFlags(long jarg1, ParticleGroup jarg1_);
    public final static native long ParticleGroup_getNext(long jarg1, ParticleGroup jarg1_);
    public final static native int ParticleGroup_getParticleCount(long jarg1, ParticleGroup jarg1_);
    /**
     * The typed creators take a JointDef address like World_createJoint, so each derived
     * definition must be upcast first.
     */
    public final static native long World_createRopeJoint(long jarg1, World jarg1_, long jarg2, JointDef jarg2_);
    public final static native long World_createRevoluteJoint(long jarg1, World jarg1_, long jarg2, JointDef jarg2_);
    public final static native long World_createPrismaticJoint(long jarg1, World jarg1_, long jarg2, JointDef jarg2_);
    public final static native long World_createWeldJoint(long jarg1, World jarg1_, long jarg2, JointDef jarg2_);
    public final static native void delete_WeldJointDef(long jarg1);
    public final static native long WeldJointDef_SWIGUpcast(long jarg1);
    public final static native long new_WeldJointDef();
    public final static native void WeldJointDef_localAnchorA_set(long jarg1, WeldJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long WeldJointDef_localAnchorA_get(long jarg1, WeldJointDef jarg1_);
    public final static native void WeldJointDef_localAnchorB_set(long jarg1, WeldJointDef jarg1_, long jarg2, Vec2 jarg2_);
    public final static native long WeldJointDef_localAnchorB_get(long jarg1, WeldJointDef jarg1_);
    public final static native void WeldJointDef_referenceAngle_set(long jarg1, WeldJointDef jarg1_, float jarg2);
    public final static native float WeldJointDef_referenceAngle_get(long jarg1, WeldJointDef jarg1_);
    /**
     * As with distance joints, a frequency of zero makes the weld rigid; positive values let it
     * flex with the given damping ratio.
     */
    public final static native void WeldJointDef_frequencyHz_set(long jarg1, WeldJointDef jarg1_, float jarg2);
    public final static native float WeldJointDef_frequencyHz_get(long jarg1, WeldJointDef jarg1_);
    public final static native void WeldJointDef_dampingRatio_set(long jarg1, WeldJointDef jarg1_, float jarg2);
    public final static native float WeldJointDef_dampingRatio_get(long jarg1, WeldJointDef jarg1_);
    public final static native void WeldJointDef_initialize(long jarg1, WeldJointDef jarg1_, long jarg2, Body jarg2_, long jarg3, Body jarg3_, long jarg4, Vec2 jarg4_);
    public final static native long WeldJoint_SWIGUpcast(long jarg1);
    public final static native long WeldJoint_getAnchorA(long jarg1, WeldJoint jarg1_);
    public final static native long WeldJoint_getAnchorB(long jarg1, WeldJoint jarg1_);
    public final static native long WeldJoint_getReactionForce(long jarg1, WeldJoint jarg1_, float jarg2);
    public final static native float WeldJoint_getReactionTorque(long jarg1, WeldJoint jarg1_, float jarg2);
    public final static native long WeldJoint_getLocalAnchorA(long jarg1, WeldJoint jarg1_);
    public final static native long WeldJoint_getLocalAnchorB(long jarg1, WeldJoint jarg1_);
    public final static native float WeldJoint_getReferenceAngle(long jarg1, WeldJoint jarg1_);
    public final static native void WeldJoint_setFrequency(long jarg1, WeldJoint jarg1_, float jarg2);
    public final static native float WeldJoint_getFrequency(long jarg1, WeldJoint jarg1_);
    public final static native void WeldJoint_setDampingRatio(long jarg1, WeldJoint jarg1_, float jarg2);
    public final static native float WeldJoint_getDampingRatio(long jarg1, WeldJoint jarg1_);
    public final static native void WeldJoint_dump(long jarg1, WeldJoint jarg1_);
    public final static native int _minParticleSystemBufferCapacity_get();

    // Callbacks invoked from native code into the Java director implementations.
    public static void SwigDirector_ContactListener_beginContact(ContactListener jself, long contact) {
        // Called by native code when beginContact fires on a Java-backed listener. A zero address
        // becomes null; any other becomes a Contact built with ownership false, so the wrapper
        // never frees the contact, which stays under the world's management. The wrapper only
        // borrows the address and should not be used after the callback returns.
        jself.beginContact(contact == 0L ? null : new Contact(contact, false));
    }

    public static void SwigDirector_ContactListener_endContact(ContactListener jself, long contact) {
        // Same mapping as beginContact: zero becomes null, anything else a non-owning Contact
        // wrapper passed to the Java override.
        jself.endContact(contact == 0L ? null : new Contact(contact, false));
    }

    public static void SwigDirector_ContactListener_postSolve(ContactListener jself, long contact, long impulse) {
        // Both addresses map zero to null, written in opposite forms: contact with == 0L and
        // impulse with != 0L. Each non-zero address becomes a non-owning wrapper, and the impulses
        // describe only the step just solved.
        jself.postSolve(contact == 0L ? null : new Contact(contact, false), impulse != 0L ? new ContactImpulse(impulse, false) : null);
    }

    public static void SwigDirector_Draw_drawCircle(Draw jself, long center, float radius, long color) {
        // The drawing upcalls apply no zero check: each address is wrapped as received, and with
        // ownership false, so neither the Vec2 nor the Color wrapper frees native memory.
        jself.drawCircle(new Vec2(center, false), radius, new Color(color, false));
    }

    public static void SwigDirector_Draw_drawParticles(Draw jself, byte[] centers, float radius, byte[] colors, int count) {
        // Centres and colours arrive as Java byte arrays with the count separate. The Java
        // override decodes them; this method passes them on untouched.
        jself.drawParticles(centers, radius, colors, count);
    }

    public static void SwigDirector_Draw_drawPolygon(Draw jself, byte[] vertices, int vertexCount, long color) {
        // The vertex bytes go on as they are; only the colour address is wrapped.
        jself.drawPolygon(vertices, vertexCount, new Color(color, false));
    }

    public static void SwigDirector_Draw_drawSegment(Draw jself, long p1, long p2, long color) {
        // Both end points and the colour are borrowed native values wrapped for the duration of
        // the call.
        jself.drawSegment(new Vec2(p1, false), new Vec2(p2, false), new Color(color, false));
    }

    public static void SwigDirector_Draw_drawSolidCircle(Draw jself, long center, float radius, long axis, long color) {
        // axis is wrapped as a separate Vec2 alongside the centre.
        jself.drawSolidCircle(new Vec2(center, false), radius, new Vec2(axis, false), new Color(color, false));
    }

    public static void SwigDirector_Draw_drawSolidPolygon(Draw jself, byte[] vertices, int vertexCount, long color) {
        jself.drawSolidPolygon(vertices, vertexCount, new Color(color, false));
    }

    public static void SwigDirector_Draw_drawTransform(Draw jself, long xf) {
        // The transform is wrapped without ownership, like the other drawing arguments.
        jself.drawTransform(new Transform(xf, false));
    }

    public static void SwigDirector_Joint_dump(Joint jself) {
        // Forwards with no arguments or result. The native base behaviour stays reachable through
        // Joint_dumpSwigExplicitJoint.
        jself.dump();
    }

    public static long SwigDirector_Joint_getAnchorA(Joint jself) {
        // The direction reverses here: native code expects an address back, so the Vec2 returned
        // by the Java override is turned into its address with Vec2.getCPtr. Under SWIG's
        // convention, getCPtr yields 0 for null. The native caller then reads the vector at that
        // address.
        return Vec2.getCPtr(jself.getAnchorA());
    }

    public static long SwigDirector_Joint_getAnchorB(Joint jself) {
        return Vec2.getCPtr(jself.getAnchorB());
    }

    public static long SwigDirector_Joint_getReactionForce(Joint jself, float invDt) {
        // invDt is passed through unchanged, and the resulting Vec2 is returned by address like
        // the anchors.
        return Vec2.getCPtr(jself.getReactionForce(invDt));
    }

    public static float SwigDirector_Joint_getReactionTorque(Joint jself, float invDt) {
        // A float result needs no conversion and goes straight back to the native caller.
        return jself.getReactionTorque(invDt);
    }

    public static void SwigDirector_Joint_initVelocityConstraints(Joint jself, long data) {
        // The solver data address is wrapped in the opaque SWIGTYPE_p_b2SolverData handle without
        // ownership, so Java can pass it on but not read its contents.
        jself.initVelocityConstraints(new SWIGTYPE_p_b2SolverData(data, false));
    }

    public static void SwigDirector_Joint_shiftOrigin(Joint jself, long newOrigin) {
        // The new origin is borrowed as a non-owning Vec2 for the duration of the call.
        jself.shiftOrigin(new Vec2(newOrigin, false));
    }

    public static boolean SwigDirector_Joint_solvePositionConstraints(Joint jself, long data) {
        // The boolean from the Java override becomes the native result.
        return jself.solvePositionConstraints(new SWIGTYPE_p_b2SolverData(data, false));
    }

    public static void SwigDirector_Joint_solveVelocityConstraints(Joint jself, long data) {
        jself.solveVelocityConstraints(new SWIGTYPE_p_b2SolverData(data, false));
    }

    public static boolean SwigDirector_QueryCallback_reportFixture(QueryCallback jself, long fixture) {
        // A zero address becomes null; otherwise the fixture is wrapped without ownership. The
        // boolean goes back to the query: in Box2D, false stops it.
        return jself.reportFixture(fixture == 0L ? null : new Fixture(fixture, false));
    }

    public static boolean SwigDirector_QueryCallback_reportParticle(QueryCallback jself, long particleSystem, int index) {
        // The particle index is an int and passes through unchanged; only the system address is
        // wrapped.
        return jself.reportParticle(particleSystem == 0L ? null : new ParticleSystem(particleSystem, false), index);
    }

    public static boolean SwigDirector_QueryCallback_shouldQueryParticleSystem(QueryCallback jself, long particleSystem) {
        // The returned boolean decides whether the query visits that system's particles at all.
        return jself.shouldQueryParticleSystem(particleSystem == 0L ? null : new ParticleSystem(particleSystem, false));
    }

    /**
     * Private, so from Java only the static block at the top of the class calls it.
     */
    private final static native void swig_module_init();
}
